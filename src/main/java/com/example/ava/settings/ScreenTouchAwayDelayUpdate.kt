/*
 * Copies the settings with screenTouchAwayDelay clamped to 2..60, so 90 becomes 60.
 */
package com.example.ava.settings

internal suspend fun screenTouchAwayDelayUpdate(it: ExperimentalSettings, newVal: Int): ExperimentalSettings {
    return it.copy(screenTouchAwayDelay = newVal.coerceIn(2, 60))
}
