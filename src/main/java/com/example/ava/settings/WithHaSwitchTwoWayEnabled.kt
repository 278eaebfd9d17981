/*
 * Returns settings with only haSwitchTwoWayEnabled replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withHaSwitchTwoWayEnabled(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(haSwitchTwoWayEnabled = value)
