/*
 * Returns settings with only dreamClockTimerSoundEnabled replaced by enabled, leaving other fields
 * as they were.
 */
package com.example.ava.settings

suspend fun withDreamClockTimerSoundEnabled(
    settings: PlayerSettings,
    enabled: Boolean,
): PlayerSettings {
    return settings.copy(dreamClockTimerSoundEnabled = enabled)
}
