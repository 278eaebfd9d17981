/*
 * Copies the given settings, replacing only syncDeviceVolumeWithHa with the Boolean supplied at
 * construction.
 */
package com.example.ava.settings

class SyncDeviceVolumeWithHaUpdate(private val value: Boolean) {
    suspend operator fun invoke(settings: VelravoSettings): VelravoSettings =
        settings.copy(syncDeviceVolumeWithHa = value)
}
