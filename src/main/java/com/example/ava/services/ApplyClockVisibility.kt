/*
 * Writes the clock show flag into the player settings store.
 */
package com.example.ava.services

import com.example.ava.settings.playerSettingsStore

/** Persists the clock's show setting. */
suspend fun DreamClockService.applyClockVisibility(show: Boolean) {
    // The flag lands in showMonitorsPaneClockState; other settings copy over unchanged.
    playerSettingsStore.updateData { it.copy(showMonitorsPaneClockState = show) }
}
