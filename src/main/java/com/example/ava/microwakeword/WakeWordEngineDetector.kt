package com.example.ava.microwakeword

import com.example.microfeatures.OpenWakeWordDetectionResult

/** The running detector of either engine: what the audio input feeds and tunes, per wake word id. */
interface WakeWordEngineDetector {
    fun updateProbabilityCutoff(wakeWordId: String, cutoff: Float)

    /** 0 (none) to 2 (strictest). */
    fun updateExtraStrictness(wakeWordId: String, level: Int)

    /** Feeds one chunk of microphone PCM; the strongest wake word of the chunk, detected or not. */
    fun process(pcm: ShortArray): OpenWakeWordDetectionResult

    /** Like [process], for the stop word (heard while a ring or a reply plays). */
    fun processStop(pcm: ShortArray): OpenWakeWordDetectionResult

    fun reset()
}
