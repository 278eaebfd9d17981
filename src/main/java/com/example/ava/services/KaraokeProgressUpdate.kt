/*
 * Suspending callback that passes a playback position and total duration, both in milliseconds, to
 * the floating window's karaoke display.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class KaraokeProgressUpdate(
    private val service: VoiceSatelliteService,
    private val satellite: SatelliteController,
    private val currentMs: Long,
    private val totalMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Permission is checked before the setting, and without it nothing is passed on.
        if (!service.syncOverlayPermissionState()) return
        if (satellite.settings.enableFloatingWindow.get()) {
            FloatingWindowService.updateKaraokeProgress(service, currentMs, totalMs)
        }
    }
}
