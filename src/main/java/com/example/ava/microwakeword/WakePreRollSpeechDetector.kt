package com.example.ava.microwakeword

import android.content.res.AssetManager
import android.util.Log
import app.dispatch.TaskDispatcher
import com.example.microfeatures.MicroFrontend
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.InterpreterApi

/**
 * Finds where speech starts in the wake uplink's pre-roll: microWakeWord's voice activity model
 * (the asset [MODEL]) scores the audio's features ([MicroFrontend], one frame per 10 ms) window by
 * window, and a session reports the byte offset of the first window that passes [CUTOFF].
 */
class WakePreRollSpeechDetector(private val interpreter: InterpreterApi) {
    private val stride: Int = interpreter.getInputTensor(0).shape().getOrNull(1) ?: MicroFeatureStride.DEFAULT

    fun newSession(): Session = Session()

    /** One search over 16 kHz 16-bit PCM pushed in order; offsets count from the first byte pushed. */
    inner class Session : Closeable {
        private val frontend = MicroFrontend()
        private val frames = ArrayList<FloatArray>()
        private var frameCount = 0

        /** The byte offset where speech starts, or null while none of the audio so far holds speech. */
        fun push(pcm: ByteArray): Long? {
            val samples = ShortArray(pcm.size / 2)
            ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
            for (features in frontend.frames(samples)) {
                frames.add(features)
                frameCount++
                if (frames.size < stride) continue
                val probability = synchronized(interpreter) { WakeWordDetector.score(interpreter, frames) }
                frames.removeAt(0)
                if (probability >= CUTOFF) return (frameCount - stride).toLong() * MicroFrontend.STEP * 2
            }
            return null
        }

        override fun close() {
            frames.clear()
        }
    }

    /** Loads the model from the app's assets on the first session (kind 16 of app.dispatch.TaskDispatcher). */
    class Loader(val assets: AssetManager) {
        private val detector = lazy(TaskDispatcher(this, 16))

        /** A new search, or null when the model is not there. */
        fun newSession(): Session? = (detector.value as WakePreRollSpeechDetector?)?.newSession()

        companion object {
            @JvmStatic
            fun load(loader: Loader): WakePreRollSpeechDetector? = try {
                val bytes = loader.assets.open(MODEL).use { it.readBytes() }
                val model = ByteBuffer.allocateDirect(bytes.size).order(ByteOrder.nativeOrder()).put(bytes)
                model.rewind()
                WakePreRollSpeechDetector(InterpreterApi.create(model, InterpreterApi.Options()))
            } catch (e: IOException) {
                Log.w("WakePreRollSpeechDetector", "no pre-roll speech model ($MODEL): $e")
                null
            }
        }
    }

    companion object {
        const val MODEL = "microwakeword/vad.tflite"
        const val CUTOFF = 0.5f
    }
}
