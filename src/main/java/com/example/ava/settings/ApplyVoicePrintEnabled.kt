/*
 * Returns settings.copy with voicePrintEnabled set to the given flag.
 */
package com.example.ava.settings

suspend fun applyVoicePrintEnabled(settings: MicrophoneSettings, value: Boolean) = settings.copy(voicePrintEnabled = value)
