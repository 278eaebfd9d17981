package com.example.ava.settings

fun PlayerSettings.withScreensaverWeatherEntityId(value: String): PlayerSettings {
    // Trimming runs before the check, so " weather.home " is stored as "weather.home".
    val next = value.trim()
    // Only an empty id or a weather.* entity id is accepted; anything else clears the setting.
    val safe =
        if (next.isEmpty() || next.startsWith("weather.")) next else ""
    return copy(screensaverWeatherEntityId = safe)
}
