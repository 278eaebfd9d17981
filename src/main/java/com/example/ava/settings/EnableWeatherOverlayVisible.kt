/*
 * Returns a copy of the settings with only enableWeatherOverlayVisible changed.
 */
package com.example.ava.settings

fun enableWeatherOverlayVisible(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(enableWeatherOverlayVisible = value)
    }
