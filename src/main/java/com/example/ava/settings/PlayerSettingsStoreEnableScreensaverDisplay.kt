/*
 * Returns a copy of settings with enableScreensaverDisplay set to value; no dependent flags
 * change.
 */
package com.example.ava.settings

internal fun enableScreensaverDisplaySettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableScreensaverDisplay = value,
    )
}
