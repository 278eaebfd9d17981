/*
 * Returns a settings copy with only the second extra strictness replaced.
 */
package com.example.ava.settings

suspend fun setWakeWordExtraStrictness2(
    settings: MicrophoneSettings,
    value: Int,
): MicrophoneSettings = settings.copy(wakeWordExtraStrictness2 = value)
