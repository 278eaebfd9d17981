/*
 * Returns a copy of the settings with the screensaver's 12-hour clock flag set to the given value.
 */
package com.example.ava.settings

internal fun updateScreensaver12HourEnabled(settings: PlayerSettings, value: Boolean): PlayerSettings =
    settings.copy(screensaver12HourEnabled = value)
