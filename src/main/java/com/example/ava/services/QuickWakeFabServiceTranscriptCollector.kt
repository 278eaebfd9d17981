package com.example.ava.services

import kotlinx.coroutines.flow.FlowCollector
import app.voice.PttState

class QuickWakeFabServiceTranscriptCollector(
    private val service: QuickWakeFabService
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val text = value
        // Empty transcripts never mark a turn as heard.
        if (text.isEmpty()) return
        // Only a quick-wake session's turn, or one already marked active, paints the caption.
        if (!VoiceSatelliteService.isQuickWakeSessionActive() && !service.captionTurnActive) return
        service.heardSttThisTurn = true
        service.captionTurnActive = true
        service.handler.removeCallbacks(service.abandonCaptionTurnRunnable)   // it produced an utterance → not abandoned
        // Visual follows the last session state unless push-to-talk is held.
        if (!PttState.isHeld()) service.applyTurnVisual(service.lastSatState, true)
        // A caption needs captions enabled and canShowSttCaption both true.
        if (service.captionsEnabled && service.canShowSttCaption()) service.attachCaptionNow(text)
    }
}
