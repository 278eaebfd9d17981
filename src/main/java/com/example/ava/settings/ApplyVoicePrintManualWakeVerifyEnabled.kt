/*
 * Returns settings.copy with voicePrintManualWakeVerifyEnabled set to the given flag.
 */
package com.example.ava.settings

suspend fun applyVoicePrintManualWakeVerifyEnabled(settings: MicrophoneSettings, value: Boolean) =
    settings.copy(voicePrintManualWakeVerifyEnabled = value)
