/*
 * Returns settings with dreamClockSmartAodTimeoutSeconds clamped to 10–3600, so an input of 5
 * stores 10 and 7200 stores 3600.
 */
package com.example.ava.settings

suspend fun withDreamClockSmartAodTimeoutSeconds(
    settings: PlayerSettings,
    seconds: Int,
): PlayerSettings {
    return settings.copy(
        dreamClockSmartAodTimeoutSeconds = seconds.coerceIn(10, 3600),
    )
}
