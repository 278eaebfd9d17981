package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val NEW_USER_PLAYER_SETTINGS = PlayerSettings(
    hasCompletedInitialSetup = true
)

/**
 * Serializer default and corruption fallback differ in hasCompletedInitialSetup.
 */
val Context.playerSettingsStore: DataStore<PlayerSettings> by dataStore(
    fileName = "player_settings.json",
    serializer = SettingsSerializer(PlayerSettings.serializer(), NEW_USER_PLAYER_SETTINGS),
    corruptionHandler = defaultCorruptionHandler(PlayerSettings())
)

// One-time move of the legacy weather entity into the screensaver weather setting.
suspend fun DataStore<PlayerSettings>.migrateScreensaverWeatherIfNeeded() {
    updateData { s ->
        if (s.screensaverWeatherMigrated) return@updateData s
        val legacy = s.haWeatherEntity.trim()
        val migrated =
            when {
                // A non-blank existing ID wins even when invalid: "sensor.x" with legacy
                // "weather.home" yields "", not the legacy value.
                s.screensaverWeatherEntityId.isNotBlank() -> s.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }.orEmpty()
                legacy.startsWith("weather.") -> legacy
                else -> s.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }.orEmpty()
            }
        s.copy(
            screensaverWeatherEntityId = migrated,
            screensaverWeatherMigrated = true
        )
    }
}

fun resolveScreensaverWeatherEntityId(settings: PlayerSettings): String =
    settings.screensaverWeatherEntityId.trim().takeIf { it.startsWith("weather.") }
        ?: ""
