/*
 * Returns a settings copy with only the wake mode replaced.
 */
package com.example.ava.settings

suspend fun setWakeMode(
    settings: MicrophoneSettings,
    value: WakeMode,
): MicrophoneSettings = settings.copy(wakeMode = value)
