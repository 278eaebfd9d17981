/*
 * Returns a copy of the settings with the dreamClockFlipStyleHaSelect flag set to the given value.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFlipStyleHaSelect(settings: PlayerSettings, value: Boolean): PlayerSettings {
    return settings.copy(
        dreamClockFlipStyleHaSelect = value
    )
}
