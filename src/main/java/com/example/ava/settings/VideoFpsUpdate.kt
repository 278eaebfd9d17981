/*
 * Copies the settings with videoFps clamped to 1..15, so 30 becomes 15.
 */
package com.example.ava.settings

internal suspend fun videoFpsUpdate(it: ExperimentalSettings, newVal: Int): ExperimentalSettings {
    return it.copy(videoFps = newVal.coerceIn(1, 15))
}
