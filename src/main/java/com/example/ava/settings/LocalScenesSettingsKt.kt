package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.localScenesSettingsStore: DataStore<LocalScenesSettings> by dataStore(
    fileName = "local_scenes_settings.json",
    serializer = SettingsSerializer(LocalScenesSettings.serializer(), LocalScenesSettings()),
    corruptionHandler = defaultCorruptionHandler(LocalScenesSettings()),
)
