package com.example.ava.microwakeword

import android.util.Log
import app.dispatch.TaskDispatcher
import com.example.microfeatures.MicroFrontend
import com.example.microfeatures.OpenWakeWordDetectionResult
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.tensorflow.lite.InterpreterApi

/**
 * microWakeWord: 16 kHz mono PCM goes through the feature front end ([MicroFrontend], one frame of
 * 40 features per 10 ms); every `stride` frames (the model's input length) each model scores the
 * new frames with the TFLite interpreter. A word fires when the mean of its last
 * `sliding_window_size` probabilities passes its cutoff; it then rests for 1 s of windows.
 */
class WakeWordDetector(
    private val provider: WakeWordProvider,
    wakeWords: List<WakeWordWithId>,
    stopWord: WakeWordWithId?,
) : WakeWordEngineDetector, AutoCloseable {
    private inner class Model(val entry: WakeWordWithId, val stop: Boolean) {
        val interpreter: InterpreterApi = InterpreterApi.create(
            provider.loadWakeWordModel(entry.wakeWord.model).order(ByteOrder.nativeOrder()),
            InterpreterApi.Options(),
        )
        val stride: Int = interpreter.getInputTensor(0).shape().getOrNull(1) ?: MicroFeatureStride.DEFAULT
        val manifestCutoff = WakeWordCutoffPolicy.sanitizeManifestCutoff(entry.wakeWord.micro.probability_cutoff)
        var cutoff = manifestCutoff
        val recent = ArrayDeque<Float>()
        var ignoreWindows = 0
        var pending = 0
    }

    private val requested = wakeWords
    private val requestedStop = stopWord
    private val frontend = MicroFrontend()
    // Kind 17 of app.dispatch.TaskDispatcher runs initialize; it is read at once, so the models load when the detector is made.
    private val modelsLazy = lazy(TaskDispatcher(this, 17))
    @Suppress("UNCHECKED_CAST")
    private val models = modelsLazy.value as List<Model>
    private val frames = ArrayList<FloatArray>()
    private val strictness = HashMap<String, Int>()

    val wakeWords: List<WakeWordWithId> get() = models.filter { !it.stop }.map { it.entry }

    fun getProbabilityCutoff(wakeWordId: String): Float? = synchronized(frames) { models.firstOrNull { it.entry.id == wakeWordId }?.cutoff }

    override fun updateProbabilityCutoff(wakeWordId: String, cutoff: Float) {
        synchronized(frames) {
            val model = models.firstOrNull { it.entry.id == wakeWordId } ?: return
            model.cutoff = WakeWordCutoffPolicy.resolveRequestedCutoff(wakeWordId, model.manifestCutoff, cutoff)
        }
    }

    override fun updateExtraStrictness(wakeWordId: String, level: Int) {
        synchronized(frames) { strictness[wakeWordId] = level }
    }

    override fun process(pcm: ShortArray): OpenWakeWordDetectionResult = process(pcm, stop = false)

    override fun processStop(pcm: ShortArray): OpenWakeWordDetectionResult = process(pcm, stop = true)

    private fun process(pcm: ShortArray, stop: Boolean): OpenWakeWordDetectionResult = synchronized(frames) {
        if (closed) return@synchronized OpenWakeWordDetectionResult(false, 0f, null, null)
        var best = OpenWakeWordDetectionResult(false, 0f, null, null)
        for (features in frontend.frames(pcm)) {
            frames.add(features)
            for (model in models) {
                if (model.stop != stop || ++model.pending < model.stride || frames.size < model.stride) continue
                model.pending = 0
                val probability = score(model.interpreter, frames.subList(frames.size - model.stride, frames.size))
                model.recent.addLast(probability)
                while (model.recent.size > maxOf(model.entry.wakeWord.micro.sliding_window_size, 1)) model.recent.removeFirst()
                if (model.ignoreWindows > 0) {
                    model.ignoreWindows--
                    continue
                }
                val mean = model.recent.average().toFloat()
                val detected = mean > model.cutoff
                if (detected) {
                    model.recent.clear()
                    model.ignoreWindows = MicroFeatureStride.INSTANCE.rearmWindows(model.stride)
                }
                if (detected && !best.detected || (detected == best.detected && mean > best.score)) {
                    best = OpenWakeWordDetectionResult(detected, mean, model.entry.id, model.entry.wakeWord.wake_word)
                }
            }
            val keep = models.maxOfOrNull { it.stride } ?: 0
            if (frames.size >= keep && keep > 0) frames.subList(0, frames.size - keep + 1).clear()
        }
        if (best.detected) Log.i(TAG, "wake word ${best.modelId} probability=${best.score}")
        best
    }

    override fun reset() = synchronized(frames) {
        frontend.reset()
        frames.clear()
        models.forEach {
            it.recent.clear()
            it.ignoreWindows = 0
            it.pending = 0
        }
    }

    /** Closed under the lock, so the capture thread never runs a model that is being closed. */
    override fun close() = synchronized(frames) {
        closed = true
        models.forEach { it.interpreter.close() }
    }

    private var closed = false

    companion object {
        private const val TAG = "WakeWordDetector"

        /** Loads the interpreter of each wake word and of the stop word. */
        @JvmStatic
        fun initialize(detector: WakeWordDetector): List<*> = with(detector) {
            requested.map { Model(it, false) } + listOfNotNull(requestedStop?.let { Model(it, true) })
        }

        /** The probability a model gives [frames] of features (quantized to its int8 input). */
        fun score(interpreter: InterpreterApi, frames: List<FloatArray>): Float {
            val input = ByteBuffer.allocateDirect(frames.size * MicroFrontend.CHANNELS).order(ByteOrder.nativeOrder())
            for (frame in frames) for (value in frame) input.put(quantize(value))
            input.rewind()
            val output = ByteBuffer.allocateDirect(1).order(ByteOrder.nativeOrder())
            interpreter.run(input, output)
            return (output.get(0).toInt() and 0xff) / 255f
        }

        /** A feature in the models' int8 input: the front end's 16-bit value * 256 / 666, less 128. */
        fun quantize(feature: Float): Byte {
            val raw = (feature * MicroFrontend.FEATURE_UNITS).toInt()
            return ((raw * 256 + 333) / 666 - 128).coerceIn(-128, 127).toByte()
        }
    }
}
