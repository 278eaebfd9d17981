/*
 * Returns a copy of current with smartCpuThrottleEnabled replaced and other fields kept.
 */
package com.example.ava.settings

internal suspend fun updateSmartCpuThrottleEnabled(
    current: ScreensaverSettings,
    smartCpuThrottleEnabled: Boolean
): ScreensaverSettings =
    current.copy(smartCpuThrottleEnabled = smartCpuThrottleEnabled)
