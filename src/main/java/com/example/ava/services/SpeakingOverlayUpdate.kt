package com.example.ava.services

import app.voice2.SatelliteController
import com.example.ava.ui.Theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SpeakingOverlayUpdate(
    private val satellite: SatelliteController,
    private val service: VoiceSatelliteService,
    private val glowToken: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useStreamingTts = satellite.settings.enableStreamingTtsSubtitles.get()
        val enableFloatingWindow = satellite.settings.enableFloatingWindow.get()

        // Without streaming TTS subtitles, give the floating window a short
        // head start before the speaking glow is shown.
        if (!useStreamingTts) {
            // The 500 ms wait only happens when the window is enabled and permission holds;
            // otherwise the glow shows immediately.
            if (enableFloatingWindow && service.syncOverlayPermissionState()) {
                delay(500)
            }
        }
        
        // A newer speaking state replaced this one while waiting.
        if (service.speakingGlowToken.get() != glowToken) return
        
        // Theme.Primary and 0 are fallbacks when no satellite value is present yet.
        val primaryColor = service._voiceSatellite.value?.primaryColor ?: Theme.Primary
        val secondaryColor = service._voiceSatellite.value?.secondaryColor ?: 0
        
        WakeRippleService.showSpeaking(
            service,
            primaryColor,
            secondaryColor
        )
    }
}
