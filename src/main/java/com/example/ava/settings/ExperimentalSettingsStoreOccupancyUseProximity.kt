/*
 * Returns a copy of the settings with only occupancyUseProximity set to enabled.
 */
package com.example.ava.settings

internal suspend fun occupancyUseProximity(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(occupancyUseProximity = enabled)
