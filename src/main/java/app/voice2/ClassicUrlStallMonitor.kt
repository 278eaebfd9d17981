/*
 * Polls every 500 ms during classic URL TTS playback and forces the session to finish when
 * playback hangs. It returns quietly once the session generation changes, the state leaves
 * AudioBuffer, or URL TTS is neither pending nor started. A duration that becomes known late hands
 * control to armUrlWatchdog instead. Otherwise playback is stopped and finishUrlTts is called
 * after one of three things: 120 s in total, 12 s without progress while neither playing nor
 * buffering, or 30 s of buffering when the URL's host fails a probe.
 */
package app.voice2

import android.util.Log
import com.example.ava.services.VoiceSatelliteService
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ClassicUrlStallMonitor(
	private val session: VoiceSatelliteStateMachine,
	private val sessionGeneration: Int,
	private val urlTtsBroadcastKey: String
) {
  companion object {
    private const val M_NETWORK_DEAD_WHILE_BUFFERING_MS = 30000L
    private const val N_PROGRESS_DELTA_MS = 50L
    private const val MAX_PLAYBACK_MS = 120000L
    private const val MS_POLL_INTERVAL = 500L
    private const val MS_STALL_THRESHOLD = 12000L
  }

  suspend fun run() {
    val state = session.state
    val player = session.player
    // Despite its name, this holds the start time, and the absolute limit is measured from it.
    val maxPlaybackTime = System.currentTimeMillis()
	var lastPositionMs = player.audio.player.position
    var lastProgressAt = System.currentTimeMillis()
    var bufferingStartedAt = 0L
    while (true) {
      delay(MS_POLL_INTERVAL)
      if (session.sessionGeneration != sessionGeneration) return
      if (state.value !is AudioBuffer) return
      if (!session.urlTtsPending && !session.urlTtsStarted) return
      val durationMs = session.audioDurationMs
      // A duration found after monitoring began moves the session to the duration-based watchdog
      // and ends this loop.
      if (durationMs > 0L && !session.durationKnown) {
        session.armUrlWatchdog("late duration ${durationMs}ms")
        return
      }
      val elapsed = System.currentTimeMillis() - maxPlaybackTime
      if (elapsed >= MAX_PLAYBACK_MS) {
	        Log.w("VoiceSatelliteStateMachine", "Classic URL TTS hit absolute max ${MAX_PLAYBACK_MS}ms ($urlTtsBroadcastKey)")
        player.audio.stop()
        session.finishUrlTts("classic URL absolute max ($urlTtsBroadcastKey)")
        return
      }
      val currentPositionMs = player.audio.player.position
      // Progress means an advance of at least 50 ms. From 1000 ms, a position of 1040 is not
      // progress but 1050 is, and progress resets both the stall and buffering clocks.
      if (currentPositionMs >= lastPositionMs + N_PROGRESS_DELTA_MS) {
        lastProgressAt = System.currentTimeMillis()
        lastPositionMs = currentPositionMs
        bufferingStartedAt = 0L
      } else {
        if (!player.audio.player.isPlaying) {
          if (player.audio.player.isBuffering) {
            val now = System.currentTimeMillis()
            val buffering = bufferingStartedAt
            // The first buffering poll starts the buffering clock at now.
            var bufferingStart = if (buffering != 0L) buffering else now
            if (now - bufferingStart >= M_NETWORK_DEAD_WHILE_BUFFERING_MS) {
            val url = player.audio.url
            // Only http(s) URLs with a host are probed; anything else counts as reachable
            val endpoint = if (url == null) null else try {
              val uri = URI(url)
              val scheme = uri.scheme?.lowercase()
              if (scheme != "http" && scheme != "https") null
              else {
                 val host = uri.host
                 if (host == null) null
                 else host to (uri.port.takeIf { it > 0 } ?: if (scheme == "https") 443 else 80)
              }
            } catch (ignored: Exception) {
              null
            }
            // A URL that cannot be probed is never treated as dead, so only the other limits can
            // end it.
            val dead = if (endpoint == null) false
              else withContext(Dispatchers.IO) { !VoiceSatelliteService.probeEndpoint(endpoint.first, endpoint.second) }
              // A failed probe leaves the loop for the final checks below.
              if (dead) break
	              // A reachable endpoint restarts the buffering window, so the next probe comes
	              // another 30 s later.
	              bufferingStart = System.currentTimeMillis()
            }
	              // Buffering counts as progress, so the 12 s stall limit only measures time spent
	              // neither playing nor buffering.
	              lastProgressAt = System.currentTimeMillis()
            bufferingStartedAt = bufferingStart
          } else {
            bufferingStartedAt = 0L
            val elapsed = System.currentTimeMillis() - lastProgressAt
            if (elapsed >= MS_STALL_THRESHOLD) {
	              Log.w("VoiceSatelliteStateMachine", "Classic URL TTS stalled ${elapsed}ms at pos=$currentPositionMs ($urlTtsBroadcastKey), forcing session complete")
              player.audio.stop()
              session.finishUrlTts("classic URL stall ($urlTtsBroadcastKey)")
              return
            }
          }
        } else {
          bufferingStartedAt = 0L
        }
      }
    }
      // These checks are repeated because the probe suspended on IO, and the session may have
      // moved on in the meantime.
      if (session.sessionGeneration != sessionGeneration) return
      if (state.value !is AudioBuffer) return
	      Log.w("VoiceSatelliteStateMachine", "Classic URL TTS buffering >${M_NETWORK_DEAD_WHILE_BUFFERING_MS}ms and endpoint unreachable ($urlTtsBroadcastKey), forcing session complete")
      player.audio.stop()
    session.finishUrlTts("classic URL network dead while buffering ($urlTtsBroadcastKey)")
  }
}
