/*
 * Returns a settings copy with only proximityWakeScreen replaced by the given flag.
 */
package com.example.ava.settings

internal suspend fun ExperimentalSettings.setProximityWakeScreen(enabled: Boolean): ExperimentalSettings = copy(proximityWakeScreen = enabled)
