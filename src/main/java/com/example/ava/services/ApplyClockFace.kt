/*
 * Writes a clock-face choice into the player settings store.
 */
package com.example.ava.services

import com.example.ava.settings.DreamClockFace
import com.example.ava.settings.playerSettingsStore

/** Persists the user's clock-face choice. */
suspend fun DreamClockService.applyClockFace(face: DreamClockFace) {
    // Saves face.storageKey; the copy keeps other settings as they were.
    playerSettingsStore.updateData { it.copy(dreamClockFace = face.storageKey) }
}
