/*
 * Builds a new settings value that differs from current only in smartAodEnabled.
 */
package com.example.ava.settings

internal suspend fun updateSmartAodEnabled(
    current: ScreensaverSettings,
    smartAodEnabled: Boolean
): ScreensaverSettings =
    current.copy(smartAodEnabled = smartAodEnabled)
