/*
 * Returns a copy of settings with enableScreensaverWeather set to value; no dependent flags
 * change.
 */
package com.example.ava.settings

internal fun enableScreensaverWeatherSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(
        enableScreensaverWeather = value,
    )
}
