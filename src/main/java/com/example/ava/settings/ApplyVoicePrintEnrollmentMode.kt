/*
 * Returns settings.copy with voicePrintEnrollmentMode set to the given mode.
 */
package com.example.ava.settings

suspend fun applyVoicePrintEnrollmentMode(settings: MicrophoneSettings, value: VoicePrintEnrollmentMode) =
    settings.copy(voicePrintEnrollmentMode = value)
