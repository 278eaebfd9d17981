/*
 * Runs 16-bit little-endian PCM through a native noise suppressor in 160-sample frames and returns
 * a processed copy. If the native suppressor cannot be created, audio passes through unchanged.
 */
package app.voice

import android.util.Log
import com.example.microfeatures.NoiseSuppressor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque

class VoiceNoiseSuppressor : AutoCloseable {
   private val delayFrames = 15
   private val suppressor: NoiseSuppressor?
   private val frameBytes = 320
   private val pendingFrames = ArrayDeque<ShortArray>(17)
   private val inputFrame = ShortArray(160)
   private val outputFrame = ShortArray(160)

   init {
	  // Construction failures are logged rather than thrown, which leaves suppressor null.
	  val created = kotlin.runCatching {
         NoiseSuppressor(16000, 0)
      }
      val error = created.exceptionOrNull()
      if (error != null) {
         Log.w("AvaVoiceNoiseDelay", "native NS init failed: ${error.message}")
      }
      this.suppressor = created.getOrNull()
   }

   override fun close() {
      // Errors from closing the native suppressor are swallowed.
      kotlin.runCatching { suppressor?.close() }
      pendingFrames.clear()
   }

   fun suppress(pcm: ByteArray): ByteArray {
      val activeSuppressor = suppressor ?: return pcm
      val output = pcm.copyOf()
      var offset = 0
      // Only whole 320-byte frames are processed, so 700 bytes give two frames and the last 60
      // bytes stay as they were.
      while (offset + frameBytes <= output.size) {
   ByteBuffer.wrap(output, offset, frameBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(inputFrame)
         activeSuppressor.process(inputFrame, outputFrame)
         ByteBuffer.wrap(output, offset, frameBytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(outputFrame)
         offset += frameBytes
      }
      return output
   }
}
