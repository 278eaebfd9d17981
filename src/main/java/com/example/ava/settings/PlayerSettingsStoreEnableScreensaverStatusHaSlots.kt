/*
 * Returns a copy of settings with enableScreensaverStatusHaSlots set to value, leaving other flags
 * untouched.
 */
package com.example.ava.settings

internal fun enableScreensaverStatusHaSlotsSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableScreensaverStatusHaSlots = value,
    )
}
