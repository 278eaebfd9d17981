/*
 * Returns a copy of the settings with the flip clock's show-seconds flag set to the given value.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFlipShowSeconds(settings: PlayerSettings, value: Boolean): PlayerSettings {
    return settings.copy(
        dreamClockFlipShowSeconds = value
    )
}
