/*
 * Returns a copy of the settings whose flip style is the storage key of the DreamClockFlipStyle
 * parsed from the input, not the raw string.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFlipStyle(settings: PlayerSettings, value: String): PlayerSettings {
    return settings.copy(
        dreamClockFlipStyle = DreamClockFlipStyle.fromStored(value).storageKey
    )
}
