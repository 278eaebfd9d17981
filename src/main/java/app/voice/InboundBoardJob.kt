/*
 * Plays a fully buffered inbound session once its delivery time arrives, publishing Started and
 * Ended events on the shared flow. When boardReady is set, only the events are emitted; otherwise
 * a fresh player is started, fed every chunk and released after draining.
 */
package app.voice

import android.util.Log
import kotlinx.coroutines.delay

internal suspend fun boardInboundSession(session: InboundSession, holder: CameraEntityHolder, delayMs: Long, pcmChunks: List<ByteArray>) {
   val sessionId = session.sessionId
   ProgressFlows.resetLevel()
   val now = System.currentTimeMillis()
   // A delivery time already in the past gives a zero wait, so playback starts at once.
   val waitMs = (session.deliverAtMs - now).coerceAtLeast(0L)
   if (waitMs > 0) {
      delay(waitMs)
   }
   val boardStarted = holder.copy(
      fromDeviceId = session.fromDeviceId,
      fromName = session.fromName,
      toDeviceId = session.toDeviceId,
      totalBytes = delayMs,
      sampleRate = session.sampleRate,
      mode = session.mode,
      channels = session.channels,
      status = SessionStatus.Started
   )
   if (VoiceSatelliteConfig.boardReady.get()) {
      ProgressFlows.sharedFlowBuffer.tryEmit(boardStarted)
      ProgressFlows.sharedFlowBuffer.tryEmit(
         boardStarted.copy(
            status = SessionStatus.Ended
         )
      )
      Log.d("AvaVoiceSessionHub", "inbound board ready session=${holder.sessionId} bytes=${delayMs}")
      return
   } else {
      val player = VoiceStreamPlayer(sessionId, session.sampleRate)
      // Any player still registered under this id is released before it is replaced.
      VoiceSatelliteConfig.players[sessionId]?.release()
      VoiceSatelliteConfig.players[sessionId] = player
      // If the player fails to start, no events are emitted.
      if (!player.start()) {
         VoiceSatelliteConfig.players.remove(sessionId)?.release()
         Log.w("AvaVoiceSessionHub", "buffered player failed session=${sessionId}")
         return
      } else {
         ProgressFlows.sharedFlowBuffer.tryEmit(boardStarted)
         player.setTarget(delayMs, holder.durationMs)
         ProgressFlows.sharedFlowBuffer.tryEmit(
            boardStarted.copy(
               status = SessionStatus.Ended
            )
         )
         // The finally block releases and unregisters the player even on an exception or
         // cancellation.
         try {
            for (pcm in pcmChunks) {
               player.enqueueAudio(pcm)
            }
            player.awaitDrained(15000L)
         } finally {
            player.release()
            VoiceSatelliteConfig.players.remove(sessionId)
         }
         return
      }
   }
}
