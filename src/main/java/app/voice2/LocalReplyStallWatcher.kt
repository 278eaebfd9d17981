/*
 * Watches a local reply's player. After 10 s it stops the session and calls onStalled if playback
 * never began, then polls every 500 ms and does the same once 12 s pass without progress. A set
 * cancelled flag ends the watch without calling onStalled.
 */
package app.voice2

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Finishes local-reply playout if the player never starts or its progress stops advancing.
 */
suspend fun localReplyStallWatcher(
    cancelled: AtomicBoolean,
    controller: SatelliteController,
    onStalled: () -> Unit,
) {
    val reply = controller.localReply
    delay(10_000L)
    if (cancelled.get()) return
    if (!reply.session.player.isPlaying() && !reply.session.player.isPaused()) {
        Log.w("VoiceSatellite", "local reply TTS never started after URL was fetched; finishing")
        reply.session.forceStop()
        onStalled()
        return
    }

    val stallMs = 12_000L
    var lastPos = reply.session.player.currentPosition()
    var lastAdvance = SystemClock.elapsedRealtime()
    if (cancelled.get()) return
    delay(500L)
    while (true) {
        // Every playing pass resets the timer, so only a player that is not playing can reach the
        // 12 s limit.
        if (reply.session.player.isPlaying()) {
            lastAdvance = SystemClock.elapsedRealtime()
        } else {
            val pos = reply.session.player.currentPosition()
            if (pos > lastPos) {
                lastPos = pos
                lastAdvance = SystemClock.elapsedRealtime()
            } else {
                // When paused with an unchanged position, 24 polls of 500 ms reach 12,000 ms and
                // finish the reply.
                val sinceAdvance = SystemClock.elapsedRealtime() - lastAdvance
                if (sinceAdvance >= stallMs) {
                    Log.w("VoiceSatellite", "local reply TTS stalled; finishing")
                    reply.session.forceStop()
                    onStalled()
                    return
                }
            }
        }

        if (cancelled.get()) return
        delay(500L)
    }
}
