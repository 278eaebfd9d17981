/*
 * Saves the Velravo muted flag in its settings store entry.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.setVelravoMuted(muted: Boolean) {
    velravoSettingsStore.muted.set(muted)
}
