/*
 * Copies microphone settings into the service: the quick-wake trigger on every emission, and the
 * muted flag only when it changes, so the button repaints its muted look just then.
 */
package com.example.ava.services

import com.example.ava.settings.MicrophoneSettings
import kotlinx.coroutines.flow.FlowCollector

class QuickWakeFabServiceSettingsCollector(
    private val service: QuickWakeFabService
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        val settings = value
        service.trigger = settings.quickWakeTrigger
        if (service.micMuted != settings.muted) {
            service.micMuted = settings.muted
            service.fabView?.setMuted(settings.muted)
        }
    }
}
