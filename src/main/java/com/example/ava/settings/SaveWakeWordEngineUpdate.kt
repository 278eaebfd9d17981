package com.example.ava.settings

/**
 * Transform for `saveWakeWordEngine`: captures [engine] and [activeWakeWords]
 * and applies `withWakeWordEngine` to the current settings on each invocation.
 */
internal fun saveWakeWordEngineUpdate(
    engine: WakeWordEngine,
    activeWakeWords: List<String>,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.withWakeWordEngine(engine, activeWakeWords)
}
