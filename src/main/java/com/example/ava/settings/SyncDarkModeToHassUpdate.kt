/*
 * Copies the settings with only syncDarkModeToHass replaced by the given value.
 */
package com.example.ava.settings

internal suspend fun syncDarkModeToHassUpdate(it: ExperimentalSettings, newVal: Boolean): ExperimentalSettings {
    return it.copy(syncDarkModeToHass = newVal)
}
