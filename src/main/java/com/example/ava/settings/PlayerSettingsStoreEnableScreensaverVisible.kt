/*
 * Returns a copy of settings with enableScreensaverVisible set to value; no dependent flags
 * change.
 */
package com.example.ava.settings

internal fun enableScreensaverVisibleSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableScreensaverVisible = value,
    )
}
