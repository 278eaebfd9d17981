/*
 * Saves the integer Velravo volume in its settings store entry.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.setVelravoVolume(volume: Int) {
    velravoSettingsStore.volume.set(volume)
}
