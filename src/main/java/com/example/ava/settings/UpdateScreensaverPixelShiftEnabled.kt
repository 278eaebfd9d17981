/*
 * Returns settings from copy with only the pixel-shift flag set to value.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverPixelShiftEnabled(
    value: Boolean,
): PlayerSettings {
    return copy(screensaverPixelShiftEnabled = value)
}
