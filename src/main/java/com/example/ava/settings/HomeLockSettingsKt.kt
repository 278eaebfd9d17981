/*
 * Gives every Context a JSON-file DataStore of HomeLockSettings, with HomeLockSettings() as both
 * the serializer default and the corruption fallback.
 */
@file:JvmName("HomeLockSettingsKt")

package com.example.ava.settings

import android.content.Context
import androidx.datastore.dataStore

val Context.homeLockSettingsStore by
    dataStore(
        fileName = "home_lock_settings.json",
        serializer = SettingsSerializer(HomeLockSettings.serializer(), HomeLockSettings()),
        corruptionHandler = defaultCorruptionHandler(HomeLockSettings())
    )
