/*
 * Forwards the engine and wake word list to withActiveWakeWordsForEngine and returns its settings.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.saveActiveWakeWordsForEngine(
    engine: WakeWordEngine,
    activeWakeWords: List<String>
): MicrophoneSettings =
    withActiveWakeWordsForEngine(engine, activeWakeWords)
