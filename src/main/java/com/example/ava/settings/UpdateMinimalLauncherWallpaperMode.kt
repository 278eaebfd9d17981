package com.example.ava.settings

// Unsupported modes are stored as the empty default.
internal fun updateMinimalLauncherWallpaperMode(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(minimalLauncherWallpaperMode = value.takeIf { it in listOf("", "image", "none") }.orEmpty())
