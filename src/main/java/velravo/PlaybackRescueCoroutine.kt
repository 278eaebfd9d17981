/*
 * Runs one of several delayed follow-up routines against VelravoManager state, chosen by
 * caseIndex; any index other than 0 to 2 waits for a discovered server instead. Each routine works
 * through `with(manager)`, reading and writing the manager's shared mutable fields
 * (ghostPauseArmed, rescueCount, reseatNudgeRunning, seat and playhead fields) and calling its
 * command helpers, so the effects land on the manager rather than in a return value. The
 * ghost-pause rescue waits 2.5 s and then confirms playback, tries a reseat seek or play command,
 * or settles into a paused state. The reseat nudge sends pause then play 400 ms apart, and the
 * playhead refresh waits 700 ms before re-sending a playback hint.
 */
package velravo

import android.util.Log
import kotlinx.coroutines.flow.first

// Delayed follow-ups launched by VelravoManager; caseIndex picks which one runs.
class PlaybackRescueCoroutine(
    private val caseIndex: Int,
    private val manager: VelravoManager,
) {
    /**
     * Cases 0 to 2 yield Unit; the fallback case yields the first discovered server or null.
     */
    suspend fun run(): Any? = when (caseIndex) {
        0 -> ghostPauseRescue()
        1 -> progressReseatNudge()
        2 -> deferredPlayheadRefresh()
        else -> firstInboundServer()
    }

    private suspend fun ghostPauseRescue() {
        with(manager) {
            // pendingResume and resumeAnchor are cleared after the wait even when ghostPauseArmed
            // was disarmed meanwhile and the routine returns at once.
            kotlinx.coroutines.delay(2500)
            pendingResume = null
            resumeAnchor = 0L
            if (!ghostPauseArmed) return
            // A ready client means playback really resumed: disarm and re-assert playing, firing
            // the callback only on a false-to-true change.
            if (isClientReady()) {
                ghostPauseArmed = false
                ghostSince = 0L
                if (!isPlayingFlow.value) {
                    isPlayingFlow.value = true
                    onSwitchCallback?.invoke(true)
                }
                setOverlayActive(true, true)
            } else {
                // Rescue only inside the track-change head, at most twice.
                val pcmStillSilent = isPlayingFlow.value && !seekInFlight && !deadStreamNudged &&
                    isPreseekWindow() &&
                    (trackChangeMs == 0L || peerProgressMs - trackChangeMs < 3000L) &&
                    rescueCount < 2
                if (pcmStillSilent) {
                    // A reseat seek needs no seek in flight, no dead-stream nudge, no skip storm,
                    // a positive duration and a seekable or null client; the seat falls back from
                    // current playhead to peer seat, fallback seat, then 0, so with no playhead
                    // and peerSeatMs 42000 it seeks to 42000.
                    val reseated = !seekInFlight && !deadStreamNudged && !isSkipStormActive() &&
                        (durationMs ?: 0L) > 0 &&
                        client.let { c ->
                            if (c != null && !c.isSeekable) false else {
                                val seat = currentPlayheadMs() ?: peerSeatMs ?: fallbackSeatMs ?: 0L
                                seekAbsolute(seat) != SpeechCheck.REJECTED
                            }
                        }
                    // Short-circuit order: a successful reseat skips the play command; only when
                    // both fail does the routine log and fall through to the landing logic below.
                    if (!reseated && !sendControllerCommand("play")) {
                        Log.w("VelravoManager", "ghost pause rescue: send failed")
                    } else {
                        // Returning here leaves ghostPauseArmed set, so a later pass can still act
                        // on the same ghost pause.
                        rescueCount++
                        Log.i("VelravoManager", "ghost pause with dead PCM in track-change head — rescue #$rescueCount " +
                            "(${if (reseated) "reseat seek" else "play, radio fallback"})")
                        scheduleNudge()
                        armBlockWindow()
                        return
                    }
                } else {
                    // Conditions are checked in order and the first match gives the log reason.
                    val why = when {
                        !isPlayingFlow.value -> "no playing intent"
                        !isPreseekWindow() -> "window expired"
                        trackChangeMs != 0L && peerProgressMs - trackChangeMs >= 3000L ->
                            "new track established, real pause"
                        else -> "shot budget spent ($rescueCount)"
                    }
                    Log.i("VelravoManager", "ghost pause landing without rescue: $why")
                }
                // While the block window is active the ghost pause stays armed and only a nudge is
                // scheduled; otherwise it is disarmed and, if playing is still shown, local state
                // is flipped to paused and the overlay hidden.
                if (isBlockedUntil()) {
                    scheduleNudge()
                } else {
                    ghostPauseArmed = false
                    if (isPlayingFlow.value) {
                        onLocalPlay(false)
                        isPlayingFlow.value = false
                        onSwitchCallback?.invoke(false)
                        setOverlayActive(false, true)
                        setPendingSeat(false)
                        hideOverlay()
                    }
                }
            }
        }
    }

    /**
     * The finally block clears reseatNudgeRunning on every exit, including the early returns and
     * cancellation during the delay.
     */
    private suspend fun progressReseatNudge() {
        with(manager) {
            try {
                if (!sendControllerCommand("pause")) {
                    Log.w("VelravoManager", "progress reseat nudge: wire pause failed")
                    return
                }
                // If playing intent drops during the 400 ms gap, the play half is abandoned so the
                // user's pause stands.
                kotlinx.coroutines.delay(400)
                if (!isPlayingFlow.value) {
                    Log.i("VelravoManager", "progress reseat nudge: user paused during gap — abandon play")
                    return
                }
                // Play is sent directly up to twice, then through sendControllerCommandOrRetry as
                // a last resort.
                var playSent = sendControllerCommand("play")
                if (!playSent) {
                    Log.w("VelravoManager", "progress reseat nudge: wire play failed — retry once")
                    playSent = sendControllerCommand("play")
                }
                if (!playSent) {
                    Log.w("VelravoManager", "progress reseat nudge: wire play failed after pause — recovery play")
                    if (!sendControllerCommandOrRetry("play")) {
                        Log.w("VelravoManager", "progress reseat nudge: recovery play also failed")
                        return
                    }
                    // The recovery path schedules a nudge and block window but leaves
                    // seekSettleMs, playheadArmed and the overlay untouched.
                    scheduleNudge()
                    armBlockWindow()
                    return
                }
                seekSettleMs = 1000
                playheadArmed = true
                setOverlayActive(true, true)
                scheduleNudge()
                armBlockWindow()
                setPendingSeat(true)
            } finally {
                reseatNudgeRunning = false
            }
        }
    }

    private suspend fun deferredPlayheadRefresh() {
        with(manager) {
            kotlinx.coroutines.delay(700)
            lastSeekPending = null
            // The hint is true whenever the client is ready, otherwise it mirrors the current
            // playing intent.
            val refreshHint = if (isClientReady()) true else isPlayingFlow.value
            setPlaybackHint(refreshHint)
        }
    }

    // Waits for the first non-empty server list and returns its first entry.
    suspend fun firstInboundServer() =
        manager.advertiser.servers.first { it.isNotEmpty() }.firstOrNull()
}
