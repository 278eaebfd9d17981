/*
 * Unpacks the combined settings list, refreshes the vinyl cover cache, applies overlay visibility
 * on the main thread, then reconciles device volume sync.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.voice2.SatelliteController

internal suspend fun VoiceSatelliteService.`settingsWatcherSync46`(
    a: List<Any?>,
    satellite: SatelliteController
) {
    val tokenConfigured = a[0] as Boolean
    val velravoWanted = a[1] as Boolean
    // Index 2 is not read; a null host becomes empty, so haWanted ends false.
    val host = a[3] as String? ?: ""
    updateVinylCoverCache()

    val haWanted = tokenConfigured && host.isNotEmpty()
    val overlayUiWanted = haWanted || velravoWanted

    withContext(Dispatchers.Main) {
        this@`settingsWatcherSync46`.settingsWatcherOverlayUi46(
            overlayUiWanted = overlayUiWanted,
            velravoWanted = velravoWanted,
            haWanted = haWanted
        )
    }
    this@`settingsWatcherSync46`.reconcileDeviceVolumeSync(satellite)
}
