/*
 * Returns a copy of the settings with only occupancyUseVoiceprint set to enabled.
 */
package com.example.ava.settings

internal suspend fun occupancyUseVoiceprint(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(occupancyUseVoiceprint = enabled)
