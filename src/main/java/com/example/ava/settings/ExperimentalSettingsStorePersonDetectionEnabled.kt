/*
 * Returns a copy of the settings with only personDetectionEnabled set to enabled.
 */
package com.example.ava.settings

internal suspend fun personDetectionEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(personDetectionEnabled = enabled)
