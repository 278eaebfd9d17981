/*
 * Runs after an idle delay to decide whether an inbound session has gone quiet. It reschedules
 * itself while activity is recent or, for a call, while the call is still active; otherwise it
 * drops the session and its player.
 */
package app.voice

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun awaitIdleSessionRelease(timeoutMs: Long, sessionId: Int) {
   delay(timeoutMs)
   // A session that has already been removed ends the check here.
   val session = VoiceSatelliteConfig.sessions[sessionId] ?: return
   val mode = session.mode
   val idleFor = System.currentTimeMillis() - session.lastActivityMs.get()
   if (idleFor < timeoutMs) {
      VoiceSatelliteConfig.scheduleIdleCheck(sessionId, timeoutMs)
      return
   } else if (mode == ActionType.Call &&
      VoiceSatelliteConfig.hasActiveCall(
	  session.toDeviceId,
	  setOf(session.fromDeviceId)
	)
   ) {
      VoiceSatelliteConfig.scheduleIdleCheck(sessionId, timeoutMs)
      return
   } else {
      VoiceSatelliteConfig.sessions.remove(sessionId)
      VoiceSatelliteConfig.players.remove(sessionId)?.release()
      // Only call sessions publish an Ended event; other modes end with just the log line.
      if (mode == ActionType.Call) {
         val ended = CameraEntityHolder(
            sessionId = session.sessionId,
            fromDeviceId = session.fromDeviceId,
            fromName = session.fromName,
            toDeviceId = session.toDeviceId,
            sampleRate = session.sampleRate,
            mode = mode,
            status = SessionStatus.Ended
         )
         ProgressFlows.sharedFlowBuffer.tryEmit(ended)
      }
      Log.w("AvaVoiceSessionHub", "inbound session idle timeout session=${sessionId} mode=${mode}")
      return
   }
}
