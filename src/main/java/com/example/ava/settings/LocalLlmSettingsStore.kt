package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.localLlmSettingsStore: DataStore<LocalLlmSettings> by dataStore(
    fileName = "local_llm_settings.json",
    serializer = SettingsSerializer(LocalLlmSettings.serializer(), LocalLlmSettings()),
    corruptionHandler = defaultCorruptionHandler(LocalLlmSettings()),
)

class LocalLlmSettingsStore(dataStore: DataStore<LocalLlmSettings>) : SettingsStoreImpl<LocalLlmSettings>(dataStore, LocalLlmSettings()) {
    val engine: SettingState<LocalLlmEngine> = field({ it.engine }) { s, v -> s.copy(engine = v) }
    val models: SettingState<List<String>> = field({ it.models }) { s, v -> s.copy(models = v) }
    val path: SettingState<LocalLlmPath?> = field({ it.path }) { s, v -> s.copy(path = v) }
}
