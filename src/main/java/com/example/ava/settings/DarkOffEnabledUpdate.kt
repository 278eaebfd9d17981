/*
 * Returns a settings copy with only darkOffEnabled replaced by value.
 */
package com.example.ava.settings

fun darkOffEnabledUpdate(settings: ScreensaverSettings, value: Boolean): ScreensaverSettings =
    settings.copy(darkOffEnabled = value)
