/*
 * Returns a settings copy with only backgroundPauseEnabled replaced by value.
 */
package com.example.ava.settings

fun backgroundPauseEnabledUpdate(settings: ScreensaverSettings, value: Boolean): ScreensaverSettings =
    settings.copy(backgroundPauseEnabled = value)
