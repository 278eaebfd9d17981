/*
 * Returns a copy of the settings whose season is the storage key of the DreamClockSeason parsed
 * from the input, not the raw string.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockSeason(settings: PlayerSettings, value: String): PlayerSettings {
    return settings.copy(
        dreamClockSeason = DreamClockSeason.fromStored(value).storageKey
    )
}
