/*
 * Returns a copy of the settings with only proximitySensorEnabled set to enabled.
 */
package com.example.ava.settings

internal suspend fun proximitySensorEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(proximitySensorEnabled = enabled)
