/*
 * Copies the settings with sensorUpdateInterval clamped to 5..60, so 3 becomes 5.
 */
package com.example.ava.settings

internal suspend fun sensorUpdateIntervalUpdate(it: ExperimentalSettings, newVal: Int): ExperimentalSettings {
    return it.copy(sensorUpdateInterval = newVal.coerceIn(5, 60))
}
