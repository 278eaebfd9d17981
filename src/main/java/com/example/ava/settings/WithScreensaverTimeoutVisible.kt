/*
 * Returns settings with only screensaverTimeoutVisible replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withScreensaverTimeoutVisible(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(screensaverTimeoutVisible = value)
