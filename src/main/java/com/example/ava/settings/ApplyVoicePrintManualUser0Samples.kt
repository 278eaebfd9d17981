/*
 * Returns settings.copy with voicePrintManualUser0Samples clamped into 0..5, so 7 becomes 5.
 */
package com.example.ava.settings

suspend fun applyVoicePrintManualUser0Samples(settings: MicrophoneSettings, value: Int) =
    settings.copy(voicePrintManualUser0Samples = value.coerceIn(0, 5))
