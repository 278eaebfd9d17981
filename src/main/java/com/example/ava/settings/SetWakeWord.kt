/*
 * Drops the first active wake word of the current engine and appends the given one, with blanks
 * and duplicates removed.
 */
package com.example.ava.settings

suspend fun setWakeWord(
    settings: MicrophoneSettings,
    value: String,
): MicrophoneSettings {
    val engine = settings.wakeWordEngine
    val current = settings.activeWakeWordsForEngine(engine)
    val next =
        if (current.isEmpty()) {
            listOf(value)
        } else {
            // For example, [a, b] plus c becomes [b, c], and [a] plus c becomes [c].
            current.drop(1) + listOf(value)
        }.filter { it.isNotBlank() }
    // At most two distinct wake words are kept active.
    return settings.withActiveWakeWordsForEngine(engine, next.distinct().take(2))
}
