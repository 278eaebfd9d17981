/*
 * Returns a settings copy with only the first wake word sensitivity replaced.
 */
package com.example.ava.settings

suspend fun setWakeWordSensitivity1(
    settings: MicrophoneSettings,
    value: Float,
): MicrophoneSettings = settings.copy(wakeWordSensitivity1 = value)
