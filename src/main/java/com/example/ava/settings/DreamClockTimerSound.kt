/*
 * Stores uriString in dreamClockTimerSound exactly as given, with no trimming or checking of its
 * form.
 */
package com.example.ava.settings

suspend fun withDreamClockTimerSound(
    settings: PlayerSettings,
    uriString: String,
): PlayerSettings {
    return settings.copy(dreamClockTimerSound = uriString)
}
