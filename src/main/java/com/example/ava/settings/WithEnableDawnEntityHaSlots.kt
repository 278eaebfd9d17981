/*
 * Returns settings with only enableDawnEntityHaSlots replaced by value, via copy.
 */
package com.example.ava.settings

internal fun withEnableDawnEntityHaSlots(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings = settings.copy(enableDawnEntityHaSlots = value)
