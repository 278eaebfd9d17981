/*
 * Returns a settings copy keeping at most the first two trimmed voice print names.
 */
package com.example.ava.settings

suspend fun setVoicePrintUserNames(
    settings: MicrophoneSettings,
    value: List<String>,
): MicrophoneSettings = settings.copy(voicePrintUserNames = value.map { it.trim() }.take(2))
