/*
 * Copies the settings with only systemBarsHaEnabled replaced by the given value.
 */
package com.example.ava.settings

internal suspend fun systemBarsHaEnabledUpdate(it: ExperimentalSettings, newVal: Boolean): ExperimentalSettings {
    return it.copy(systemBarsHaEnabled = newVal)
}
