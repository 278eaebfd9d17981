/*
 * Returns a copy of the settings with only occupancyUseVibration set to enabled.
 */
package com.example.ava.settings

internal suspend fun occupancyUseVibration(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(occupancyUseVibration = enabled)
