/*
 * Mirrors a push-to-talk held flag onto the floating button: held hides the caption and shows
 * recording, and released ends the gesture hold and the recording look.
 */
package com.example.ava.services

import com.example.ava.services.QuickWakeFabService.GestureRoot
import com.example.ava.services.QuickWakeFabService.VisualState
import kotlinx.coroutines.flow.FlowCollector

class QuickWakeFabServicePushToTalkCollector(
    private val service: QuickWakeFabService
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val pttHeld = value
        if (pttHeld) {
            service.hideCaption()
            service.setVisualState(VisualState.RECORDING)
        } else {
            (service.fabRoot as? GestureRoot)?.releaseHoldFromExternal()
            service.fabView?.setRecording(false)
            // Only a RECORDING visual is reverted, so any state set by something else in the
            // meantime is kept.
            if (service.visualState == VisualState.RECORDING) {
                service.setVisualState(if (service.sessionListening) VisualState.LISTENING else VisualState.IDLE)
            }
        }
    }
}
