package com.example.ava.microwakeword

/** What the audio input tunes on the running detector of either engine, per wake word id. */
interface WakeWordEngineDetector {
    fun updateProbabilityCutoff(wakeWordId: String, cutoff: Float)

    /** 0 (none) to 2 (strictest). */
    fun updateExtraStrictness(wakeWordId: String, level: Int)
}
