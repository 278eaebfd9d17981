package com.example.ava.settings

/**
 * Transform for `saveStopWordForEngine`: sets the active stop word for the
 * given engine via `withStopWordForEngine`.
 */
internal fun saveStopWordForEngineUpdate(
    engine: WakeWordEngine,
    stopWordId: String,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.withStopWordForEngine(engine, stopWordId)
}
