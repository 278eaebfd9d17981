/*
 * Returns a settings copy with only screenBrightnessEnabled replaced by the given flag.
 */
package com.example.ava.settings

internal suspend fun ExperimentalSettings.setScreenBrightnessEnabled(enabled: Boolean): ExperimentalSettings = copy(screenBrightnessEnabled = enabled)
