package com.example.ava.services

import app.voice2.AudioBuffer
import app.voice2.Listening
import app.voice2.Processing
import app.voice2.Responding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The voice-state overlays follow the running satellite: the orb and edge glow while it listens
 * and processes, the speaking glow and the reply's text as the orb's caption while it replies, and
 * both gone when the turn ends. The quick-wake button comes up with the service when overlays
 * are allowed.
 */
fun VoiceSatelliteService.startVoiceOverlays() {
    if (syncOverlayPermissionState()) QuickWakeFabService.start(this)
    scope.launch {
        _voiceSatellite.filterNotNull().collectLatest { satellite ->
            // The assistant's reply shows as the orb's caption; a timed text plays as its karaoke caption.
            @Suppress("UNCHECKED_CAST")
            satellite.roleTextCallback = SatelliteBiFunction(this@startVoiceOverlays, satellite, 0) as (String, String) -> Unit
            @Suppress("UNCHECKED_CAST")
            satellite.timedTextCallback = SatelliteBiFunction(this@startVoiceOverlays, satellite, 1) as (Long, String) -> Unit
            @Suppress("UNCHECKED_CAST")
            satellite.tripleTextCallback = SatelliteTripleFunction(this@startVoiceOverlays, satellite) as (Long, Long, String) -> Unit
            satellite.state.collect { state ->
                when (state) {
                    Listening -> ListeningOverlayUpdate(satellite, this@startVoiceOverlays, satellite.primaryColor).invoke(this)
                    Processing -> ProcessingOverlayUpdate(satellite, this@startVoiceOverlays).invoke(this)
                    // The reply's caption keeps the orb up while it speaks; the edge glow turns to speaking.
                    Responding -> scope.launch {
                        SpeakingOverlayUpdate(satellite, this@startVoiceOverlays, speakingGlowToken.incrementAndGet()).invoke(this)
                    }
                    AudioBuffer -> Unit
                    else -> OverlayHideUpdate(this@startVoiceOverlays).invoke(this)
                }
            }
        }
    }
}
