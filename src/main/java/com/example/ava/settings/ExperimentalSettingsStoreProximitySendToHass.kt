/*
 * Returns a copy of the settings with only proximitySendToHass set to enabled.
 */
package com.example.ava.settings

internal suspend fun proximitySendToHass(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(proximitySendToHass = enabled)
