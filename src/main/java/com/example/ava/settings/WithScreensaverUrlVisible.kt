/*
 * Returns settings with only screensaverUrlVisible replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withScreensaverUrlVisible(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(screensaverUrlVisible = value)
