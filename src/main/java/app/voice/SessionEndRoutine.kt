/*
 * Ends an outbound session and reports whether it carried any audio. It removes the session and,
 * for calls, drops its peers from state, releases video and republishes active peers. It then
 * reads the recorder's byte and duration totals, caps the duration, sends an end message to every
 * target, and for calls stops ringback and releases media.
 */
package app.voice

import android.util.Log
import kotlinx.coroutines.flow.update

internal suspend fun AvaVoiceSatelliteService.sessionEndRoutine(sessionId: Int): Boolean {
        val session = outboundSessions.remove(sessionId) ?: return false
        if (session.mode == ActionType.Call) {
            val endedTargetIds = session.targets.map { it.id }.toSet()
            if (endedTargetIds.isNotEmpty()) {
                stateHolder.update { ppts -> ppts - endedTargetIds }
            }
            VoiceVideoState.release()
            publishActivePeers()
        }
        val (bytes, durationMs) = session.recorder.awaitStats()
        val finalDuration = if (session.mode == ActionType.Call) {
            // Calls are capped at four hours (14,400,000 ms) and other modes at one minute.
            durationMs.coerceAtMost(14_400_000L)
        } else {
            durationMs.coerceAtMost(60_000L)
        }
        for (target in session.targets) {
            transport.sendEnvelope(
                target.host,
                AvaVoiceProtocol.buildEndMessage(
                    sessionId = sessionId,
                    bytes = bytes,
                    durationMs = finalDuration,
                    fromDeviceId = session.fromDeviceId,
                    targetId = target.id
                )
            )
        }
        Log.d("AvaVoiceSessionHub", "outbound ended session=$sessionId mode=${session.mode} bytes=$bytes duration=$finalDuration")
        if (session.mode == ActionType.Call) {
            RingbackPlayer.stop()
            releaseMedia()
            resetAudio()
        }
        // A session counts as non-empty if any bytes were recorded or it lasted at least 300 ms.
        return bytes > 0 || finalDuration >= 300L
    }
