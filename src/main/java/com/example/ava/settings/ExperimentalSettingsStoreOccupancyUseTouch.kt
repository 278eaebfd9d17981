/*
 * Returns a copy of the settings with only occupancyUseTouch set to enabled.
 */
package com.example.ava.settings

internal suspend fun occupancyUseTouch(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(occupancyUseTouch = enabled)
