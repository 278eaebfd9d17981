/*
 * Writes a flip-clock style choice into the player settings store.
 */
package com.example.ava.services

import com.example.ava.settings.DreamClockFlipStyle
import com.example.ava.settings.playerSettingsStore

/** Persists the user's flip-clock style choice. */
suspend fun DreamClockService.applyClockFlipStyle(style: DreamClockFlipStyle) {
    // The update block copies current settings, swapping in style.storageKey alone.
    playerSettingsStore.updateData { it.copy(dreamClockFlipStyle = style.storageKey) }
}
