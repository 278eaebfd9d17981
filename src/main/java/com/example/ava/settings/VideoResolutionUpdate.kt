/*
 * Copies the settings with videoResolution clamped to 240..720, so 1080 becomes 720.
 */
package com.example.ava.settings

internal suspend fun videoResolutionUpdate(it: ExperimentalSettings, newVal: Int): ExperimentalSettings {
    return it.copy(videoResolution = newVal.coerceIn(240, 720))
}
