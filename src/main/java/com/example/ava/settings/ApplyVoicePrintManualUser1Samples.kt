/*
 * Returns settings.copy with voicePrintManualUser1Samples clamped into 0..5, so -2 becomes 0.
 */
package com.example.ava.settings

suspend fun applyVoicePrintManualUser1Samples(settings: MicrophoneSettings, value: Int) =
    settings.copy(voicePrintManualUser1Samples = value.coerceIn(0, 5))
