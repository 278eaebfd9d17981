/*
 * Returns settings from copy with the refresh seconds set to value unchanged.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverWallpaperRefreshSeconds(
    value: Int
): PlayerSettings {
    return copy(screensaverWallpaperRefreshSeconds = value)
}
