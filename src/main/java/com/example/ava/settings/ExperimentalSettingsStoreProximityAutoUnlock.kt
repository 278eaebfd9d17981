/*
 * Returns a copy of the settings with only proximityAutoUnlock set to enabled.
 */
package com.example.ava.settings

internal suspend fun proximityAutoUnlock(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings = settings.copy(proximityAutoUnlock = enabled)
