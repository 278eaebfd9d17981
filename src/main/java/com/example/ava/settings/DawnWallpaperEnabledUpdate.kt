package com.example.ava.settings

/**
 * Returns a settings copy with only dawnWallpaperEnabled replaced by value.
 */
fun dawnWallpaperEnabledUpdate(settings: ScreensaverSettings, value: Boolean): ScreensaverSettings =
    settings.copy(dawnWallpaperEnabled = value)
