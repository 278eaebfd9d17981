/*
 * Sends a buffered PCM recording to peer devices as one intercom session: first a begin envelope
 * to each device, then audio packets only to those that answered Ok, then an end envelope. It
 * returns null when disabled, when given empty input, or when no peer accepts or no frame gets
 * through.
 */
package app.voice

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import kotlin.random.Random

internal suspend fun sendPcmToBoardPeers(devices: List<VoiceDevice>, pcmData: ByteArray, startMinute: Int, sessionName: String, hostName: String): BufferedPcmSend? {
   if (!CandidateEndpoint.enabled.get() || devices.isEmpty() || pcmData.isEmpty()) {
      return null
   } else {
      // Input longer than 1,920,000 bytes is truncated to that size; shorter input is used as is.
      val safePcm = if (pcmData.size > 1920000) pcmData.copyOf(1920000) else pcmData
      val sessionId = Random.nextInt(1, Int.MAX_VALUE)
      val minuteOfDay = startMinute.coerceIn(0, 1440)
      val accepted = ArrayList<VoiceDevice>()
      for (device in devices) {
         val msg = AvaVoiceProtocol.buildBeginMessage(sessionId, sessionName, hostName, device.id, ActionType.Intercom, minuteOfDay)
         if (AudioTransport.sendEnvelope(device.host, msg) is Frame.Ok) {
            accepted.add(device)
         }
      }
      if (accepted.isEmpty()) {
         return null
      } else {
         delay(160L)
         var offset = 0
         var frameIndex = 0
         var sentFrames = 0
         while (offset < safePcm.size) {
            // Frames are at most 640 bytes, so 1500 bytes go out as 640, 640 and 220.
            val len = minOf(640, safePcm.size - offset)
            val packet = AvaVoiceProtocol.encodePacket(sessionId, frameIndex++, offset, safePcm, len, 0)
            var anyAsyncVoiceMessagingThreadOk = false
            for (device in accepted) {
               if (AudioTransport.sendAudio(device.host, packet)) {
                  anyAsyncVoiceMessagingThreadOk = true
               }
            }
            // A frame counts as sent if at least one accepted peer took it.
            if (anyAsyncVoiceMessagingThreadOk) {
               sentFrames++
            }
            offset += len
            // Yields every eight frames so that a long send lets other coroutines run.
            if (frameIndex % 8 == 0) {
               yield()
            }
         }
         if (sentFrames == 0) {
            return null
         } else {
            delay(80L)
            // Duration is bytes × 1000 / 32000, so 64000 bytes give 2000 ms, capped at 60000 ms.
            val durationMs = (safePcm.size * 1000L / 32000L).coerceAtMost(60000L)
            for (device in accepted) {
               val msg = AvaVoiceProtocol.buildEndMessage(sessionId, safePcm.size.toLong(), durationMs, sessionName, device.id)
               AudioTransport.sendEnvelope(device.host, msg)
            }
            Log.d("AvaVoiceSessionHub", "buffered pcm sent session=${sessionId} bytes=${safePcm.size} duration=${durationMs} peers=${accepted.size}")
            return BufferedPcmSend(safePcm.size, durationMs, accepted.map { it.id })
         }
      }
   }
}
