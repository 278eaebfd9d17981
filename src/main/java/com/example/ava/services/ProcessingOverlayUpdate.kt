/*
 * Suspending callback that shows the processing state in the floating window, the ripple overlay
 * or both, and does nothing during a quick-wake session.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import kotlinx.coroutines.CoroutineScope

class ProcessingOverlayUpdate(
    private val satellite: SatelliteController,
    private val service: VoiceSatelliteService
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (VoiceSatelliteService.isQuickWakeSessionActive()) return
        
        if (satellite.settings.enableFloatingWindow.get()) {
            if (!service.syncOverlayPermissionState()) return
            FloatingWindowService.showProcessing(service)
            
            // Only show ripple processing if state overlay is already showing
            if (WakeRippleService.isStateOverlayShowing()) {
                WakeRippleService.showProcessing(service)
            }
        } else {
            // With the floating window off, the ripple is shown with no overlay permission check.
            WakeRippleService.showProcessing(service)
        }
    }
}
