/*
 * Stores the id only if it starts with "weather."; otherwise it stores an empty string.
 */
package com.example.ava.settings

fun dawnWeatherEntityIdUpdate(settings: ScreensaverSettings, trimmed: String): ScreensaverSettings =
    settings.copy(dawnWeatherEntityId = trimmed.takeIf { it.startsWith("weather.") }.orEmpty())
