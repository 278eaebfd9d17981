/*
 * Returns settings with only pixelShiftEnabled replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withPixelShiftEnabled(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(pixelShiftEnabled = value)
