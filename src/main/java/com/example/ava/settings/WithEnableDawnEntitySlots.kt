/*
 * Sets enableDawnEntitySlots to value; switching it off also forces enableDawnEntityHaSlots to
 * false.
 */
package com.example.ava.settings

internal fun withEnableDawnEntitySlots(
    settings: ScreensaverSettings,
    value: Boolean,
): ScreensaverSettings =
    settings.copy(
        enableDawnEntitySlots = value,
        enableDawnEntityHaSlots =
            when {
                // When value is true the existing enableDawnEntityHaSlots is kept, so true with
                // true stays true.
                value -> settings.enableDawnEntityHaSlots
                else -> false
            },
    )
