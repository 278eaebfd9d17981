/*
 * Hands the list to the current engine's active wake words without trimming or limiting it here.
 */
package com.example.ava.settings

suspend fun setWakeWords(
    settings: MicrophoneSettings,
    value: List<String>,
): MicrophoneSettings = settings.withActiveWakeWordsForEngine(settings.wakeWordEngine, value)
