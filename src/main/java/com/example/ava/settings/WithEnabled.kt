/*
 * Returns settings with only enabled replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withEnabled(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(enabled = value)
