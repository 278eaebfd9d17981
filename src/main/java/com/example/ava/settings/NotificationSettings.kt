/*
 * Binds a Context extension DataStore that keeps NotificationSettings in a JSON file, passing a
 * fresh NotificationSettings() to both SettingsSerializer and defaultCorruptionHandler.
 */
package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.notificationSettingsStore: DataStore<NotificationSettings> by dataStore(
    fileName = "notification_settings.json",
    serializer = SettingsSerializer(NotificationSettings.serializer(), NotificationSettings()),
    corruptionHandler = defaultCorruptionHandler(NotificationSettings())
)
