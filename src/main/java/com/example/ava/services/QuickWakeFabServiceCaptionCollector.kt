package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector

class QuickWakeFabServiceCaptionCollector(
    private val service: QuickWakeFabService
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val on = value
        // Flag set before window work; turning off hides the caption before releasing its window.
        service.captionsEnabled = on
        // Pre-warm the caption window while enabled; release it when turned off.
        if (on) { FloatingWindowService.prewarm(service); service.ensureCaptionParked() }
        else { service.hideCaption(false); service.releaseCaptionWindow(); FloatingWindowService.release(service) }
    }
}
