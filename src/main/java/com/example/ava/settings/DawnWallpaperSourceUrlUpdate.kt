/*
 * Stores the URL only after passing it through sanitizeDawnWallpaperSourceUrl.
 */
package com.example.ava.settings

fun dawnWallpaperSourceUrlUpdate(settings: ScreensaverSettings, value: String): ScreensaverSettings =
    settings.copy(dawnWallpaperSourceUrl = value.sanitizeDawnWallpaperSourceUrl())
