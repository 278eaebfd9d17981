/*
 * Runs one voice-print detection pass that is tagged with a request generation. The process method
 * calls owner.detect and discards the result if owner.currentGeneration has changed since.
 * Otherwise it resolves the match, publishes it through owner.publishResult, and passes an
 * AudioChunk to onResult.
 */
package app.voiceprint

import app.voice2.VoiceSatelliteAudioInput

import android.util.Log

import com.example.ava.settings.WakeWordEngine

import java.util.concurrent.CancellationException

internal class VoicePrintProcessing constructor(
      private val owner: DeviceSync,
      private val input: VoiceSatelliteAudioInput,
      private val engine: WakeWordEngine,
      private val threshold: Float,
      private val generation: Int,
      private val onResult: (AudioChunk) -> Unit,
   ) {
      suspend fun process() {
         try {
            val result = owner.detect(input, engine, threshold, false)
            // Ignore results of a request that has since been superseded
            if (generation != owner.currentGeneration) {
               return
            }
            val resolved =
               if (result.match == ErrorMessage.none && owner.fallbackEnabled) owner.fallbackResult() else result.match
            owner.publishResult(generation, resolved)
            onResult(AudioChunk(match = resolved, score = result.score, detail = result.detail, origin = result.origin))
         } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged as a
            // processing failure.
            throw e
         } catch (e: Exception) {
            // Failures are logged only for the current generation; stale requests fail silently.
            if (generation == owner.currentGeneration) {
               Log.w("VoicePrintManager", "Voice print processing failed", e)
            }
         }
      }
   }
