package app.voice2

import android.util.Log
import app.voice.PlaybackSession
import kotlinx.coroutines.delay

/**
 * Waits until URL TTS playout has ended, drained or timed out, then finishes the URL TTS turn.
 */
suspend fun ttsPlayoutWatcher(playback: PlaybackSession, machine: VoiceSatelliteStateMachine, turn: Int) {
    val player = playback.player
    val startMs = System.currentTimeMillis()
    var lastPosition = player.currentPosition()
    var lastAdvanceMs = startMs
    // Ends the wait once a newer turn has started, the state leaves AudioBuffer, or URL TTS is
    // neither pending nor started.
    val stillBarging: () -> Boolean = {
        machine.sessionGeneration == turn &&
            machine.state.value is AudioBuffer &&
            (machine.urlTtsPending || machine.urlTtsStarted)
    }

    // Give the player a moment to report its state before the first drain check.
    delay(50L)

    while (stillBarging()) {
        val now = System.currentTimeMillis()
        val playing = player.isPlaying()
        val paused = player.isPaused()

        // A player that is neither playing nor paused has stopped, so playout counts as ended.
        if (!playing && !paused) {
            machine.finishUrlTts("TTS_STREAM_END (URL-only; was previously ignored); playout ended")
            return
        }

        // Only an advance of at least 50 ms counts as progress.
        val position = player.currentPosition()
        if (position >= lastPosition + 50L) {
            lastPosition = position
            lastAdvanceMs = now
        }

        val elapsed = now - startMs
        val sinceAdvance = now - lastAdvanceMs
        // Drained applies only with a known duration: paused with no advance for 400 ms, or
        // playing but stalled for 1.5 s. Otherwise only the caps below end the wait.
        val drained = when {
            machine.urlHasDuration && paused -> sinceAdvance >= 400L
            machine.urlHasDuration && playing && sinceAdvance >= 1500L -> true
            else -> false
        }
        if (drained) {
            Log.d(
                "VoiceSatelliteStateMachine",
                "URL TTS playout drained (paused=$paused, stalled=${sinceAdvance}ms)",
            )
            playback.markDrained()
            machine.finishUrlTts("TTS_STREAM_END (URL-only; was previously ignored); playout drained")
            return
        }

        // Give up after 3 s unless urlHasDuration is set, and after 30 s in any case.
        if ((!machine.urlHasDuration && elapsed >= 3000L) || elapsed >= 30000L) {
            Log.w(
                "VoiceSatelliteStateMachine",
                "URL TTS playout wait gave up after ${elapsed}ms (started=${machine.urlHasDuration})",
            )
            machine.finishUrlTts("TTS_STREAM_END (URL-only; was previously ignored); playout wait cap")
            return
        }

        delay(50L)
    }
}
