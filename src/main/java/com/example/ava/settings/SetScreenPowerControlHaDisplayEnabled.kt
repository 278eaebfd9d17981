/*
 * Returns a settings copy with only screenPowerControlHaDisplayEnabled replaced by the given flag.
 */
package com.example.ava.settings

internal suspend fun ExperimentalSettings.setScreenPowerControlHaDisplayEnabled(enabled: Boolean): ExperimentalSettings = copy(screenPowerControlHaDisplayEnabled = enabled)
