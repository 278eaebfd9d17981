/*
 * Returns a settings copy with only the first extra strictness replaced.
 */
package com.example.ava.settings

suspend fun setWakeWordExtraStrictness1(
    settings: MicrophoneSettings,
    value: Int,
): MicrophoneSettings = settings.copy(wakeWordExtraStrictness1 = value)
