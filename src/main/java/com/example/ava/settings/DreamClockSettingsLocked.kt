/*
 * Returns settings with only dreamClockSettingsLocked replaced by enabled, leaving other fields as
 * they were.
 */
package com.example.ava.settings

suspend fun withDreamClockSettingsLocked(
    settings: PlayerSettings,
    enabled: Boolean,
): PlayerSettings {
    return settings.copy(dreamClockSettingsLocked = enabled)
}
