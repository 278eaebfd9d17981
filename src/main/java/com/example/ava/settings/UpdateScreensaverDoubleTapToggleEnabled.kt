/*
 * Returns settings from copy with only the double-tap toggle flag replaced.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverDoubleTapToggleEnabled(
    value: Boolean
): PlayerSettings {
    return copy(screensaverDoubleTapToggleEnabled = value)
}
