/*
 * Returns settings from copy with only the wallpaper dual-pane flag replaced.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverWallpaperDualPane(
    value: Boolean
): PlayerSettings {
    return copy(screensaverWallpaperDualPane = value)
}
