/*
 * Returns settings with only dreamClockSmartAodEnabled set to enabled; every other field keeps its
 * value.
 */
package com.example.ava.settings

suspend fun withDreamClockSmartAodEnabled(
    settings: PlayerSettings,
    enabled: Boolean,
): PlayerSettings {
    return settings.copy(dreamClockSmartAodEnabled = enabled)
}
