/*
 * Writes a flip-clock font choice into the player settings store.
 */
package com.example.ava.services

import com.example.ava.settings.DreamClockFlipFont
import com.example.ava.settings.playerSettingsStore

/** Persists the user's flip-clock font choice. */
suspend fun DreamClockService.applyClockFlipFont(font: DreamClockFlipFont) {
    // Saves only font.storageKey; the copy keeps other settings.
    playerSettingsStore.updateData { it.copy(dreamClockFlipFont = font.storageKey) }
}
