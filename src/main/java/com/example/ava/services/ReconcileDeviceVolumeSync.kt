package com.example.ava.services

import app.compat.DeviceMusicVolumeMonitor
import app.voice2.SatelliteController
import com.example.ava.settings.VolumeFollowRule
import kotlinx.coroutines.launch

/**
 * Watches the device's music volume while the Velravo follow rule mirrors the device to HA: each
 * change goes through [VolumeSync] to the player's volume, which HA's media player reports. With
 * another rule the watch is taken down.
 */
internal suspend fun VoiceSatelliteService.reconcileDeviceVolumeSync(satellite: SatelliteController) {
    val wanted = VolumeFollowRule.fromSettings(velravoSettingsStore.get()).mirrorsDeviceToHa
    val running = deviceVolumeMonitor
    if (wanted && running == null) {
        val sync = VolumeSync(this, satellite)
        deviceVolumeMonitor = DeviceMusicVolumeMonitor(this) { volume -> satellite.scope.launch { sync(volume) } }.also { it.start() }
    } else if (!wanted && running != null) {
        deviceVolumeMonitor = null
        running.volumeObserver?.let { running.resolver.unregisterContentObserver(it) }
        running.receiver?.let { running.appContext.unregisterReceiver(it) }
    }
}
