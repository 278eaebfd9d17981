/*
 * Returns a settings copy with only dawnIsoTimeEnabled replaced by value.
 */
package com.example.ava.settings

fun dawnIsoTimeEnabledUpdate(settings: ScreensaverSettings, value: Boolean): ScreensaverSettings =
    settings.copy(dawnIsoTimeEnabled = value)
