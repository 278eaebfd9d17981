/*
 * Returns settings with dreamClockSmartAodMaskPercent clamped to 5–100, so an input of 0 stores 5
 * and 150 stores 100.
 */
package com.example.ava.settings

suspend fun withDreamClockSmartAodMaskPercent(
    settings: PlayerSettings,
    percent: Int,
): PlayerSettings {
    return settings.copy(
        dreamClockSmartAodMaskPercent = percent.coerceIn(5, 100),
    )
}
