/*
 * Returns a copy of the settings whose flip font is the storage key of the DreamClockFlipFont
 * parsed from the input, not the raw string.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFlipFont(settings: PlayerSettings, value: String): PlayerSettings {
    return settings.copy(
        dreamClockFlipFont = DreamClockFlipFont.fromStored(value).storageKey
    )
}
