package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.remoteAiSettingsStore: DataStore<RemoteAiSettings> by dataStore(
    fileName = "remote_ai_settings.json",
    serializer = RemoteAiSettingsSerializer(),
    corruptionHandler = defaultCorruptionHandler(RemoteAiSettings()),
)

class RemoteAiSettingsStore(dataStore: DataStore<RemoteAiSettings>) : SettingsStoreImpl<RemoteAiSettings>(dataStore, RemoteAiSettings()) {
    val profiles: SettingState<List<RemoteAiProfile>> = field({ it.profiles }) { s, v -> s.copy(profiles = v) }
    val selectedId: SettingState<String?> = field({ it.selectedId }) { s, v -> s.copy(selectedId = v) }
    val secretsVersion: SettingState<Int> = field({ it.secretsVersion }) { s, v -> s.copy(secretsVersion = v) }
    val extraPrompt: SettingState<String> = field({ it.extraPrompt }) { s, v -> s.copy(extraPrompt = v) }
    val instructionName: SettingState<String> = field({ it.instructionName }) { s, v -> s.copy(instructionName = v) }
    val historyTurns: SettingState<Int> = field({ it.historyTurns }) { s, v -> s.copy(historyTurns = v) }
    val fallbackEnabled: SettingState<Boolean> = field({ it.fallbackEnabled }) { s, v -> s.copy(fallbackEnabled = v) }
    val streaming: SettingState<Boolean> = field({ it.streaming }) { s, v -> s.copy(streaming = v) }
    val thinking: SettingState<Boolean> = field({ it.thinking }) { s, v -> s.copy(thinking = v) }
    val toolsHa: SettingState<Boolean> = field({ it.toolsHa }) { s, v -> s.copy(toolsHa = v) }
    val toolsMusic: SettingState<Boolean> = field({ it.toolsMusic }) { s, v -> s.copy(toolsMusic = v) }
    val toolsPhone: SettingState<Boolean> = field({ it.toolsPhone }) { s, v -> s.copy(toolsPhone = v) }
    val toolsSelf: SettingState<Boolean> = field({ it.toolsSelf }) { s, v -> s.copy(toolsSelf = v) }
    val toolsVoice: SettingState<Boolean> = field({ it.toolsVoice }) { s, v -> s.copy(toolsVoice = v) }
    val toolsWeb: SettingState<Boolean> = field({ it.toolsWeb }) { s, v -> s.copy(toolsWeb = v) }
}
