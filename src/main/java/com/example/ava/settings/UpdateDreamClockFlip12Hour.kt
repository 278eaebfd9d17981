/*
 * Returns a copy of the settings with the flip clock's 12-hour flag set to the given value.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFlip12Hour(settings: PlayerSettings, value: Boolean): PlayerSettings {
    return settings.copy(
        dreamClockFlip12Hour = value
    )
}
