/*
 * Returns settings from copy with only the wallpaper dark-overlay flag replaced.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverWallpaperDarkOverlayEnabled(
    value: Boolean
): PlayerSettings {
    return copy(screensaverWallpaperDarkOverlayEnabled = value)
}
