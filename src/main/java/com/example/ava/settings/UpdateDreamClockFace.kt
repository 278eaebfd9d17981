/*
 * Returns a copy of the settings whose clock face is the storage key of the DreamClockFace parsed
 * from the input, not the raw string.
 */
package com.example.ava.settings

internal suspend fun updateDreamClockFace(settings: PlayerSettings, value: String): PlayerSettings {
    return settings.copy(
        dreamClockFace = DreamClockFace.fromStored(value).storageKey
    )
}
