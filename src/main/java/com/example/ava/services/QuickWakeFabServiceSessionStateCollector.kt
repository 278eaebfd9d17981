package com.example.ava.services

import com.example.ava.services.QuickWakeFabService.VisualState
import kotlinx.coroutines.flow.FlowCollector
import app.voice2.Connecting
import app.voice2.Disconnected
import app.voice2.ErrorMessage
import app.voice2.SatelliteState
import app.voice2.Listening
import app.voice2.Processing
import app.voice2.Responding
import app.voice.PttState

class QuickWakeFabServiceSessionStateCollector(
    private val service: QuickWakeFabService
) : FlowCollector<SatelliteState> {
    override suspend fun emit(value: SatelliteState) {
        val active = VoiceSatelliteService.isQuickWakeSessionActive()
        service.sessionListening = active && value == Listening
        service.lastSatState = value
        // Linked in every state except Connecting, Disconnected or ErrorMessage.
        service.fabView?.setLinked(value !is Connecting && value !is Disconnected && value !is ErrorMessage)
        val inTurn = value == Listening || value == Responding || value == Processing   // a turn is in flight
        // Audio flags reset at each turn start and whenever no turn runs.
        if (value == Listening || !inTurn) {
            service.ttsAudible = false
            service.ttsEndedThisTurn = false
        }
        // Session-gated: only a turn inside a quick-wake session marks the caption turn as active.
        if (active && inTurn) service.captionTurnActive = true
        // A fresh caption at each turn start only, not during the rest of the turn.
        if (value == Listening) {
            // Turn start cancels a pending abandon and clears every per-turn caption flag.
            service.handler.removeCallbacks(service.abandonCaptionTurnRunnable)   // superseded by a new turn
            service.hideCaption(); service.heardSttThisTurn = false; service.ttsCaptionSettledThisTurn = false; service.sttCaptionDoneThisTurn = false; service.captionLingerArmed = false
            // Outside a session the caption turn stays inactive.
            service.captionTurnActive = active
        } else if (!inTurn) {
            // Turn over: keep the STT caption through idle.
            service.keepSttCaptionThroughIdle()
        }
        // Yielded: a turn begun from Listening outside a session; it holds through that turn and
        // clears once the turn winds down or a session is active.
        val yielded = inTurn && !active && (value == Listening || service.yieldedTurn)
        // Calls setYielded only when the value changes.
        if (yielded != service.yieldedTurn) { service.yieldedTurn = yielded; service.fabView?.setYielded(yielded) }
        // A held push-to-talk owns the visual; the session fields above still update.
        if (PttState.isHeld()) return
        val v = service.fabView
        // A pending listen that never reached a turn state falls back to IDLE.
        if (v != null && v.isPendingListen() && value != Listening && value != Responding && value != Processing) {
            service.setVisualState(VisualState.IDLE)
        } else {
            service.applyTurnVisual(value, active)
        }
    }
}
