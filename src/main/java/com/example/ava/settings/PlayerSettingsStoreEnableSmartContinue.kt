/*
 * Returns a copy of settings with enableSmartContinue set to value, adjusting no other flag.
 */
package com.example.ava.settings

internal fun enableSmartContinueSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableSmartContinue = value,
    )
}
