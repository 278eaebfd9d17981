/*
 * Suspending callback that shows the listening state, choosing between the floating window and the
 * ripple overlay from settings, and doing nothing during a quick-wake session.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class ListeningOverlayUpdate(
    private val satellite: SatelliteController,
    private val service: VoiceSatelliteService,
    private val accentColor: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (VoiceSatelliteService.isQuickWakeSessionActive()) return
        
        // With the floating window on, the window needs overlay permission and the ripple joins
        // only if already visible; with it off, the ripple is shown with no permission check.
        if (satellite.settings.enableFloatingWindow.get()) {
            if (!service.syncOverlayPermissionState()) return
            FloatingWindowService.showListening(service)
            
            // Only show ripple listening if state overlay is already showing
            if (WakeRippleService.isStateOverlayShowing()) {
                val secColor = service._voiceSatellite.value?.secondaryColor ?: 0
                WakeRippleService.showListening(service, accentColor, secColor)
            }
        } else {
            val secColor = service._voiceSatellite.value?.secondaryColor ?: 0
            WakeRippleService.showListening(service, accentColor, secColor)
        }
    }
}
