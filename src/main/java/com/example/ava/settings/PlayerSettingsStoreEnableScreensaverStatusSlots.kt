/*
 * Returns a copy of settings with enableScreensaverStatusSlots set to value, leaving other flags
 * untouched.
 */
package com.example.ava.settings

internal fun enableScreensaverStatusSlotsSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableScreensaverStatusSlots = value,
    )
}
