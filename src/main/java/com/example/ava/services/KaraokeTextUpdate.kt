/*
 * Suspending callback that starts karaoke text in the floating window, skipping it on blank text
 * or a failed permission or setting check.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class KaraokeTextUpdate(
    private val service: VoiceSatelliteService,
    private val satellite: SatelliteController,
    private val text: String,
    private val durationMs: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!service.syncOverlayPermissionState()) return
        if (!satellite.settings.enableFloatingWindow.get()) return
        if (!text.isBlank()) {
            // Negative durations are clamped, so -200 ms is sent as 0.
            FloatingWindowService.showKaraokeText(service, text, durationMs.coerceAtLeast(0))
        }
    }
}
