/*
 * Sleeps ep ms and then acts according to kind. Kind 0 ends URL TTS that outlived its expected
 * duration, and any other kind completes a delayed audio stop by restarting capture. Both branches
 * first compare sid to the session generation, so a newer session is left untouched.
 */
package app.voice2

import android.util.Log
import kotlinx.coroutines.delay

internal class ClassicUrlWatchdog(
  private val kind: Int,
  private val ep: Long,
  private val session: VoiceSatelliteStateMachine,
  private val sid: Int,
  private val urlTtsBroadcastKey: String
) {
  suspend fun run() {
    delay(ep)
    when (kind) {
      0 -> {
	  if (session.sessionGeneration != sid) return
        if (session.state.value !is AudioBuffer) return
        if (!session.urlTtsPending && !session.urlTtsStarted) return
          // If audio is still playing or buffering when time runs out, it is not cut off.
          // durationKnown is set so the stall monitor's late-duration check won't hand back again,
          // and the watchdog is re-armed.
          if (session.audioReady) {
            if (session.player.audio.player.isPlaying || session.player.audio.player.isBuffering) {
              session.durationKnown = true
	        Log.w("VoiceSatelliteStateMachine", "Classic URL duration expired while TTS still audible (pos=${session.player.audio.player.position} duration=${session.audioDurationMs}, $urlTtsBroadcastKey); continuous conversation → stall completion, no hard-cut")
              session.armUrlWatchdog("continuous: duration untrusted while playing")
              return
            }
          }
	    Log.w("VoiceSatelliteStateMachine", "Classic URL TTS incomplete after duration+margin ($urlTtsBroadcastKey), forcing session complete")
        session.player.audio.stop()
        session.finishUrlTts("classic URL watchdog ($urlTtsBroadcastKey)")
      }
      else -> {
        val sessionChanged = session.sessionGeneration != sid
        if (sessionChanged) {
          Log.d("VoiceSatelliteStateMachine",
          "$urlTtsBroadcastKey: session changed ($sid→${session.sessionGeneration}), skipping audio stop")
          return
        }
        if (session.state.value != Stopping) return
        // Capture restarts only while the state is still Stopping and a stop is still pending.
        if (session.audioInput.stopPending.get()) {
          Log.d("VoiceSatelliteStateMachine",
            "$urlTtsBroadcastKey: delayed audio stop completed after ${ep}ms"
          )
          session.restartAudioCapture()
        }
      }
    }
  }
}
