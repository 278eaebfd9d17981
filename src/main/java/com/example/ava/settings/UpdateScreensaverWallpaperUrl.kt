/*
 * Stores the trimmed URL, so leading and trailing whitespace never persists.
 */
package com.example.ava.settings

suspend fun PlayerSettings.updateScreensaverWallpaperUrl(
    value: String,
): PlayerSettings {
    return copy(screensaverWallpaperUrl = value.trim())
}
