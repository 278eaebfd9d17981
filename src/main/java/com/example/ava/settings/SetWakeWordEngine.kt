/*
 * Switches the wake word engine, reusing the active wake words already stored for the new engine.
 */
package com.example.ava.settings

suspend fun setWakeWordEngine(
    settings: MicrophoneSettings,
    value: WakeWordEngine,
): MicrophoneSettings {
    // Selecting the same engine returns the settings unchanged.
    if (settings.wakeWordEngine == value) {
        return settings
    }
    val defaultWords = settings.activeWakeWordsForEngine(value)
    return settings.withWakeWordEngine(value, defaultWords)
}
