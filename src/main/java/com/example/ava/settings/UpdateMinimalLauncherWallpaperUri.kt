/*
 * Stores the wallpaper URI with surrounding whitespace removed, so a blank input is saved as an
 * empty string.
 */
package com.example.ava.settings

internal fun updateMinimalLauncherWallpaperUri(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(minimalLauncherWallpaperUri = value.trim())
