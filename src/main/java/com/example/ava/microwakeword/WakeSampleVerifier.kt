package com.example.ava.microwakeword

import com.example.microfeatures.MicroFrontend
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.InterpreterApi

/**
 * The offline check of a microWakeWord wake: the audio around the wake is scored again on a fresh
 * front end and interpreter, and the wake is confirmed when enough sliding-window means pass the
 * verify cutoff (a little below the wake cutoff; closer to it when strict).
 */
object WakeSampleVerifier {
    class Result(
        val confirmed: Boolean,
        val peakAverage: Float,
        val detections: Int,
        val verifyCutoff: Float,
        val elapsedMs: Long,
    )

    /**
     * Verifies [pcm] with [model] of wake word [id] ([wakeWord], for the log): [threshold] is the
     * running cutoff, [sensitivity] the manifest's, [slidingWindow] the mean's length.
     */
    fun verify(
        pcm: ShortArray,
        model: ByteBuffer,
        id: String,
        wakeWord: String,
        threshold: Float,
        slidingWindow: Int,
        sensitivity: Float,
        strict: Boolean,
    ): Result {
        val started = System.currentTimeMillis()
        val verifyCutoff = WakeWordCutoffPolicy.resolveVerifyCutoff(threshold, sensitivity, strict)
        val interpreter = InterpreterApi.create(model.duplicate().order(ByteOrder.nativeOrder()), InterpreterApi.Options())
        try {
            val stride = interpreter.getInputTensor(0).shape().getOrNull(1) ?: MicroFeatureStride.DEFAULT
            val frontend = MicroFrontend()
            val frames = ArrayList<FloatArray>()
            val recent = ArrayDeque<Float>()
            var peak = 0f
            var detections = 0
            for (features in frontend.frames(pcm)) {
                frames.add(features)
                if (frames.size < stride) continue
                recent.addLast(WakeWordDetector.score(interpreter, frames))
                frames.clear()
                while (recent.size > maxOf(slidingWindow, 1)) recent.removeFirst()
                val mean = recent.average().toFloat()
                peak = maxOf(peak, mean)
                if (mean >= verifyCutoff) detections++
            }
            val confirmed = detections >= WakeWordCutoffPolicy.minOfflineDetections(threshold, sensitivity)
            return Result(confirmed, peak, detections, verifyCutoff, System.currentTimeMillis() - started)
        } finally {
            interpreter.close()
        }
    }
}
