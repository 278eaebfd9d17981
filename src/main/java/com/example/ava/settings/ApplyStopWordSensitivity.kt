/*
 * Returns settings.copy with stopWordSensitivity set to the given value, unvalidated.
 */
package com.example.ava.settings

suspend fun applyStopWordSensitivity(settings: MicrophoneSettings, value: Float) = settings.copy(stopWordSensitivity = value)
