/*
 * Returns a settings copy with only dawnMergeWeatherIconsEnabled replaced by value.
 */
package com.example.ava.settings

fun dawnMergeWeatherIconsEnabledUpdate(settings: ScreensaverSettings, value: Boolean): ScreensaverSettings =
    settings.copy(dawnMergeWeatherIconsEnabled = value)
