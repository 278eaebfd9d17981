/*
 * Returns settings with only personWakeEnabled replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withPersonWakeEnabled(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(personWakeEnabled = value)
