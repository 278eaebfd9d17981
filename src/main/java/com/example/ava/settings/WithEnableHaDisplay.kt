/*
 * Returns settings with only enableHaDisplay replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withEnableHaDisplay(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(enableHaDisplay = value)
