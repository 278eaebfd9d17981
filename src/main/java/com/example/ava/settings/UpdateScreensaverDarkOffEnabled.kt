/*
 * Returns a copy of the settings with the screensaver's dark-off flag set to the given value.
 */
package com.example.ava.settings

internal fun updateScreensaverDarkOffEnabled(settings: PlayerSettings, value: Boolean): PlayerSettings =
    settings.copy(screensaverDarkOffEnabled = value)
