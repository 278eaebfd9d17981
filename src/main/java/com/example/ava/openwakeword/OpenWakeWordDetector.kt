package com.example.ava.openwakeword

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.util.Log
import com.example.ava.microwakeword.WakeWordEngineDetector
import com.example.microfeatures.OpenKeywordNativeConfig
import com.example.microfeatures.OpenWakeWordDetectionResult
import java.nio.FloatBuffer
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

/**
 * openWakeWord on ONNX Runtime. 16 kHz mono PCM goes through the mel spectrogram model (32 bands,
 * one frame per 160 samples), the embedding model turns each window of 76 mel frames (every 8
 * frames) into a 96-value speech embedding, and each keyword model scores its last 16 embeddings.
 * A keyword fires when its score passes the threshold on the required number of frames of its
 * gate (see [OpenWakeWordCutoffPolicy]); it then rests for its cooldown.
 */
class OpenWakeWordDetector(
    melModel: ByteArray,
    embeddingModel: ByteArray,
    val keywords: List<OpenKeywordNativeConfig>,
) : WakeWordEngineDetector, AutoCloseable {
    private val env = OrtEnvironment.getEnvironment()
    private val melSession = env.createSession(melModel, OrtSession.SessionOptions())
    private val embeddingSession = env.createSession(embeddingModel, OrtSession.SessionOptions())
    private val keywordSessions = keywords.associate { it.id to env.createSession(it.onnxBytes, OrtSession.SessionOptions()) }
    private val cutoffs = HashMap<String, Float>()
    private val strictness = HashMap<String, Int>()
    private val stream = Stream()

    /** The streaming state: audio context, mel frames, embeddings and each keyword's recent hits. */
    private inner class Stream {
        var context = ShortArray(0)
        val mel = ArrayList<FloatArray>().apply { repeat(EMBEDDING_WINDOW) { add(FloatArray(MEL_BANDS) { 1f }) } }
        var melSinceEmbedding = 0
        val embeddings = ArrayList<FloatArray>()
        val hits = HashMap<String, ArrayDeque<Boolean>>()
        val restUntilMs = HashMap<String, Long>()

        fun reset() {
            context = ShortArray(0)
            mel.clear()
            repeat(EMBEDDING_WINDOW) { mel.add(FloatArray(MEL_BANDS) { 1f }) }
            melSinceEmbedding = 0
            embeddings.clear()
            hits.clear()
        }
    }

    fun threshold(config: OpenKeywordNativeConfig): Float = cutoffs[config.id] ?: config.threshold

    override fun updateProbabilityCutoff(wakeWordId: String, cutoff: Float) {
        val config = keywords.firstOrNull { it.id == wakeWordId } ?: return
        synchronized(stream) { cutoffs[wakeWordId] = OpenWakeWordCutoffPolicy.resolveRequestedCutoff(config.threshold, cutoff, config.hasBuiltInVerifier) }
    }

    override fun updateExtraStrictness(wakeWordId: String, level: Int) {
        synchronized(stream) { strictness[wakeWordId] = level }
    }

    fun hasBuiltInVerifier(wakeWordId: String): Boolean =
        keywords.firstOrNull { it.id == wakeWordId }?.hasBuiltInVerifier == true

    /**
     * Feeds one chunk of microphone PCM (any length; whole 160-sample frames are used) and returns
     * the strongest keyword of the chunk, detected or not.
     */
    override fun process(pcm: ShortArray): OpenWakeWordDetectionResult = process(pcm, stop = false)

    /** Like [process], for the stop classifiers (the stop word, heard while a ring or a reply plays). */
    override fun processStop(pcm: ShortArray): OpenWakeWordDetectionResult = process(pcm, stop = true)

    private fun process(pcm: ShortArray, stop: Boolean): OpenWakeWordDetectionResult = synchronized(stream) {
        if (closed) return@synchronized OpenWakeWordDetectionResult(false, 0f, null, null)
        var best = OpenWakeWordDetectionResult(false, 0f, null, null)
        val added = addAudio(stream, pcm)
        for (i in added.indices) {
            for (config in keywords) {
                if (config.stopClassifier != stop) continue
                val score = score(config, stream.embeddings.subList(0, stream.embeddings.size - (added.size - 1 - i))) ?: continue
                val now = System.currentTimeMillis()
                val detected = gate(config, score >= threshold(config)) && now >= (stream.restUntilMs[config.id] ?: 0L)
                if (detected) {
                    stream.restUntilMs[config.id] = now + config.cooldownMs
                    stream.hits.remove(config.id)
                }
                if (detected && !best.detected || (detected == best.detected && score > best.score)) {
                    best = OpenWakeWordDetectionResult(detected, score, config.id, config.displayName)
                }
            }
        }
        if (best.detected) Log.i(TAG, "wake word ${best.modelId} score=${best.score}")
        best
    }

    override fun reset() = synchronized(stream) { stream.reset() }

    /** The best score of [wakeWordId] over a whole clip, scored on a fresh stream. */
    fun scoreOfflinePcm(pcm: ShortArray, wakeWordId: String): Float {
        models.readLock().withLock { return scoreOpen(pcm, wakeWordId) }
    }

    private fun scoreOpen(pcm: ShortArray, wakeWordId: String): Float {
        if (closed) return 0f
        val config = keywords.firstOrNull { it.id == wakeWordId } ?: return 0f
        val clip = Stream()
        var best = 0f
        for (start in pcm.indices step OFFLINE_CHUNK) {
            if (addAudio(clip, pcm.copyOfRange(start, minOf(start + OFFLINE_CHUNK, pcm.size))).isNotEmpty()) {
                best = maxOf(best, score(config, clip.embeddings) ?: 0f)
            }
        }
        return best
    }

    /**
     * Scores a silent clip long enough for every model to run once per keyword, so the first offline
     * check of a wake word does not also pay for the sessions' warm-up.
     */
    fun prewarmOfflineVerify() {
        val silence = ShortArray(KEYWORD_WINDOW * OFFLINE_CHUNK + MEL_CONTEXT)
        for (config in keywords) scoreOfflinePcm(silence, config.id)
    }

    /** Offline check of a clip: does [wakeWordId] pass its cutoff, raised by the extra strictness? */
    fun engine_open_wake_word_create(pcm: ShortArray, wakeWordId: String): Boolean {
        val config = keywords.firstOrNull { it.id == wakeWordId } ?: return false
        val level = synchronized(stream) { strictness[wakeWordId] ?: 0 }
        val cutoff = OpenWakeWordCutoffPolicy.offlineVerifyCutoff(threshold(config), level, config.hasBuiltInVerifier)
        return scoreOfflinePcm(pcm, wakeWordId) >= cutoff
    }

    private fun gate(config: OpenKeywordNativeConfig, hit: Boolean): Boolean {
        val level = strictness[config.id] ?: 0
        val gate = OpenWakeWordCutoffPolicy.applyExtraStrictness(
            OpenWakeWordCutoffPolicy.effectiveGate(config.slidingWindowSize, config.requiredHits, config.hasBuiltInVerifier),
            false,
            level,
        )
        val recent = stream.hits.getOrPut(config.id) { ArrayDeque() }
        recent.addLast(hit)
        while (recent.size > maxOf(gate.slidingWindow, gate.requiredHits)) recent.removeFirst()
        return recent.count { it } >= gate.requiredHits
    }

    /** Runs new audio through the mel and embedding models; returns the embeddings it added. */
    private fun addAudio(state: Stream, pcm: ShortArray): List<FloatArray> {
        val audio = state.context + pcm
        val frames = (audio.size - MEL_CONTEXT) / MEL_HOP
        if (frames <= 0) {
            state.context = audio
            return emptyList()
        }
        val used = frames * MEL_HOP + MEL_CONTEXT
        val input = FloatArray(used) { audio[it].toFloat() }
        state.context = audio.copyOfRange(used - MEL_CONTEXT, audio.size)
        OnnxTensor.createTensor(env, FloatBuffer.wrap(input), longArrayOf(1, used.toLong())).use { tensor ->
            melSession.run(mapOf(melSession.inputNames.first() to tensor)).use { result ->
                @Suppress("UNCHECKED_CAST")
                val out = (result[0].value as Array<Array<Array<FloatArray>>>)[0][0]
                for (row in out) state.mel.add(FloatArray(MEL_BANDS) { row[it] / 10f + 2f })
                state.melSinceEmbedding += out.size
            }
        }
        val added = ArrayList<FloatArray>()
        while (state.melSinceEmbedding >= EMBEDDING_STEP) {
            state.melSinceEmbedding -= EMBEDDING_STEP
            val end = state.mel.size - state.melSinceEmbedding
            val window = FloatArray(EMBEDDING_WINDOW * MEL_BANDS)
            for (i in 0 until EMBEDDING_WINDOW) {
                state.mel[end - EMBEDDING_WINDOW + i].copyInto(window, i * MEL_BANDS)
            }
            val shape = longArrayOf(1, EMBEDDING_WINDOW.toLong(), MEL_BANDS.toLong(), 1)
            OnnxTensor.createTensor(env, FloatBuffer.wrap(window), shape).use { tensor ->
                embeddingSession.run(mapOf(embeddingSession.inputNames.first() to tensor)).use { result ->
                    @Suppress("UNCHECKED_CAST")
                    val embedding = (result[0].value as Array<Array<Array<FloatArray>>>)[0][0][0]
                    state.embeddings.add(embedding)
                    added.add(embedding)
                }
            }
        }
        while (state.mel.size > MEL_KEEP) state.mel.removeAt(0)
        while (state.embeddings.size > KEYWORD_WINDOW + added.size - 1) state.embeddings.removeAt(0)
        return added
    }

    /** The keyword model's score of the last 16 embeddings, or null before there are 16. */
    private fun score(config: OpenKeywordNativeConfig, embeddings: List<FloatArray>): Float? {
        if (embeddings.size < KEYWORD_WINDOW) return null
        val session = keywordSessions[config.id] ?: return null
        val input = FloatArray(KEYWORD_WINDOW * EMBEDDING_SIZE)
        embeddings.takeLast(KEYWORD_WINDOW).forEachIndexed { i, e -> e.copyInto(input, i * EMBEDDING_SIZE) }
        val shape = longArrayOf(1, KEYWORD_WINDOW.toLong(), EMBEDDING_SIZE.toLong())
        return OnnxTensor.createTensor(env, FloatBuffer.wrap(input), shape).use { tensor ->
            session.run(mapOf(session.inputNames.first() to tensor)).use { result ->
                @Suppress("UNCHECKED_CAST")
                (result[0].value as Array<FloatArray>)[0][0]
            }
        }
    }

    /** Closed under the locks, so neither the capture thread nor an offline check runs a model that is being closed. */
    override fun close() = synchronized(stream) {
        models.writeLock().withLock {
            closed = true
            keywordSessions.values.forEach { it.close() }
            embeddingSession.close()
            melSession.close()
        }
    }

    /** Offline checks (a verification, the prewarm thread) run the models under its read lock, outside the stream's. */
    private val models = ReentrantReadWriteLock()

    private var closed = false

    companion object {
        private const val TAG = "OpenWakeWordDetector"
        const val MEL_BANDS = 32
        const val MEL_HOP = 160
        /** Samples of context kept before new audio (the mel window is 400 samples). */
        const val MEL_CONTEXT = 480
        const val EMBEDDING_WINDOW = 76
        const val EMBEDDING_STEP = 8
        const val EMBEDDING_SIZE = 96
        const val KEYWORD_WINDOW = 16
        private const val MEL_KEEP = 10 * 97
        /** Offline clips are fed like the stream, one embedding step (1280 samples) at a time. */
        private const val OFFLINE_CHUNK = EMBEDDING_STEP * MEL_HOP
    }
}
