/*
 * Returns a copy of settings with enableScreensaver set to value, adjusting no other flag.
 */
package com.example.ava.settings

internal fun enableScreensaverSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings =
    settings.copy(
        enableScreensaver = value,
    )
