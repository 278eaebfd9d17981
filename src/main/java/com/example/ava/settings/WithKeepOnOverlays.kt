/*
 * Returns settings with only keepOnOverlays replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withKeepOnOverlays(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(keepOnOverlays = value)
