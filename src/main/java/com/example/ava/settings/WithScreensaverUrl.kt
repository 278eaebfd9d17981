/*
 * Returns settings with screensaverUrl replaced by the given string as passed.
 */
package com.example.ava.settings

internal fun withScreensaverUrl(
    settings: ScreensaverSettings,
    value: String,
): ScreensaverSettings = settings.copy(screensaverUrl = value)
