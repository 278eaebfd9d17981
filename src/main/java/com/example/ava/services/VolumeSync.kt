/*
 * Saves a new player volume and forwards it to velravoManager as a 0–100 stream volume.
 */
package com.example.ava.services

import app.voice2.SatelliteController

internal class VolumeSync(
  private val service: VoiceSatelliteService,
  private val satellite: SatelliteController,
) : CoroutineFun1<Float> {
  override suspend fun invoke(value: Float) {
    // While volumeSyncState is active, the value is dropped and the suppress flag is left
    // unchanged.
    if (satellite.volumeSyncState.active) {
      return
    }
    service.playerSettingsStore.volume.set(value)
    if (!service.suppressVelravoVolumeUpdate) {
      // For example, 0.456 becomes 45, and 1.3 is clamped first, giving 100.
      service.velravoManager?.setStreamVolume(
        (value.coerceIn(0.0f, 1.0f) * 100.0f).toInt().coerceIn(0, 100),
        true,
      )
    }
    // The flag suppresses one forward only.
    service.suppressVelravoVolumeUpdate = false
  }
}
