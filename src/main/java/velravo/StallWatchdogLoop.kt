/*
 * Polls every 200 ms while the scope is active and VinylCoverService.ownsOverlayProgress(true)
 * holds, detecting stalled playback and feeding the overlay progress display. With a ready client
 * it delegates to onDeadStreamCheck; otherwise, outside the hold, block and skip-storm windows, it
 * measures time since peerProgressMs and escalates: from 4 s it freezes for a dead stream, from 8
 * s it freezes (peers playing), sends one upstream next, or enters dead-stream mode. Each pass
 * then re-seats a stale overlay playhead and pushes the computed position.
 */
package velravo

import android.os.SystemClock
import android.util.Log
import com.example.ava.services.VinylCoverService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class StallWatchdogLoop(private val manager: VelravoManager) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && VinylCoverService.ownsOverlayProgress(true)) {
            with(manager) {
            if (isClientReady()) {
                onDeadStreamCheck()
            } else if ((seekHold == null || SystemClock.elapsedRealtime() > deadStreamUntilMs) &&
                SystemClock.elapsedRealtime() >= blockedUntilMs &&
                !isSkipStormActive() && !stallSuppressed && !isHoldUntilPassed() &&
                !isBlockedUntil() && !isHoldRecent()
            ) {
                // Zero means no stall: client ready, no stamp, or a stamp in the future; with
                // peerProgressMs 10000 and now 19500 this gives 9500, taking the 8 s branch.
                val stalledMs = peerProgressMs.let { if (isClientReady() || it == 0L || (SystemClock.elapsedRealtime() - it) < 0) 0L else SystemClock.elapsedRealtime() - it }
                if (stalledMs > 0) {
                    if (stalledMs >= 8_000L) {
                        if (isAnyPeerPlaying()) {
                            // Peers still playing only freeze the stream; no next is sent.
                            freezeForDeadStream("local-stall-peers-playing")
                        } else {
                            val dropReason = "pcm-silent-${stalledMs}ms"
                            var recovered = false
                            // One next upstream first: at most 2 per stretch, never twice for the
                            // same track, skipped while a seek is in flight, during a skip storm,
                            // or while peers still play.
                            if (!seekInFlight && !isSkipStormActive() && isPlayingFlow.value && !isAnyPeerPlaying() &&
                                (!deadStreamNudged || SystemClock.elapsedRealtime() >= blockedUntilMs)
                            ) {
                                deadStreamNudged = false
                                val id = lastTrackId
                                // After a next for track A the count is 1, so another stall on A
                                // makes this false and enterDeadStream runs instead.
                                val newGroundOnly = deadStreamCount <= 0 || id != lastNudgedTrackId
                                val c = client
                                // sendCommand runs only when next is available, and its result
                                // alone decides whether the nudge counts.
                                if (newGroundOnly && deadStreamCount < 2 && c != null && c.isCommandAvailable("next") &&
                                    c.sendCommand("next")
                                ) {
                                    deadStreamNudged = true
                                    deadStreamCount++
                                    lastNudgedTrackId = id
                                    freezeForDeadStream(dropReason)
                                    // Rescue and ghost-pause state is reset, and the 8 s block
                                    // keeps this loop's stall branch off while the next track
                                    // starts.
                                    reseatPending = false
                                    reseatNudgeRunning = false
                                    lastRescueMs = 0L
                                    rescueCount = 0
                                    ghostPauseArmed = false
                                    ghostSince = 0L
                                    clearSeatTimers()
                                    blockedUntilMs = SystemClock.elapsedRealtime() + 8_000L
                                    recovered = true
                                    Log.i("VelravoManager", "dead-stream: one next to upstream ($dropReason) count=$deadStreamCount")
                                }
                            }
                            // Used when no next was attempted or the send failed.
                            if (!recovered) enterDeadStream(dropReason)
                        }
                    } else if (stalledMs >= 4_000L) {
                        // Stalls from 4 s up to 8 s only freeze the stream.
                        freezeForDeadStream("pcm-silent-${stalledMs}ms")
                    }
                }
            }
            // Re-seat the overlay playhead when it is stale or not yet armed.
            if (!isSeekBusy && !isClientReady() && !isSeatPending() && (seatStampMs > 0L || !playheadArmed)) {
                // The seat falls back from pending seat through current playhead, fallback and
                // peer seat to lastSeekMs, and the clamped value is written to every seat field so
                // they agree.
                val wallPos = pendingSeatMs ?: currentPlayheadMs() ?: fallbackSeatMs ?: peerSeatMs ?: lastSeekMs
                val clamped = adjustClamp(wallPos)
                fallbackSeatMs = clamped
                seatStampMs = 0L
                playheadArmed = true
                peerSeatMs = clamped
                lastSeekMs = clamped
                pendingSeatMs = clamped
                pushOverlayProgress(clamped, durationMs)
            }
            // Nothing is pushed when no position can be computed; the pipeline tag follows
            // isSeekBusy.
            val p = computeCurrentPositionMs()
            if (p != null) {
                pushOverlayProgress(
                    p,
                    getEffectiveDuration(),
                    if (isSeekBusy) PipelineInfo.JalnoViaBridge else PipelineInfo.Velravo,
                )
            }
            // Sets the 200 ms polling tick.
            kotlinx.coroutines.delay(200)
            }
        }
    }
}
