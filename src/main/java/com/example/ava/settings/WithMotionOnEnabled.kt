/*
 * Returns settings with only motionOnEnabled replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withMotionOnEnabled(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(motionOnEnabled = value)
