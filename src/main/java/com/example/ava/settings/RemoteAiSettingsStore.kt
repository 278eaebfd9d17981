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
    val selectedId: SettingState<String?> = field(RemoteAiSettingsStoreSpecialMap1(getFlow())) { s, v -> v?.let { selectedId(s, it) } ?: s.copy(selectedId = null) }
    val secretsVersion: SettingState<Int> = field({ it.secretsVersion }) { s, v -> s.copy(secretsVersion = v) }
    val extraPrompt: SettingState<String> = field(RemoteAiSettingsStoreSpecialMap3(getFlow())) { s, v -> extraPrompt(s, v) }
    val instructionName: SettingState<String> = field(RemoteAiSettingsStoreSpecialMap2(getFlow())) { s, v -> instructionName(s, v) }
    val historyTurns: SettingState<Int> = field(RemoteAiSettingsStoreSpecialMap10(getFlow())) { s, v -> historyTurns(s, v) }
    val fallbackEnabled: SettingState<Boolean> = field(RemoteAiSettingsStoreSpecialMap13(getFlow())) { s, v -> fallbackEnabled(s, v) }
    val streaming: SettingState<Boolean> = field(RemoteAiSettingsStoreSpecialMap11(getFlow())) { s, v -> StreamingUpdate(v)(s) }
    val thinking: SettingState<Boolean> = field(RemoteAiSettingsStoreSpecialMap12(getFlow())) { s, v -> ThinkingUpdate(v)(s) }
    val toolsHa: SettingState<Boolean> = field(ToolsHaFlow(getFlow())) { s, v -> ToolsHaUpdate(v)(s) }
    val toolsMusic: SettingState<Boolean> = field(ToolsMusicFlow(getFlow())) { s, v -> ToolsMusicUpdate(v)(s) }
    val toolsPhone: SettingState<Boolean> = field(ToolsPhoneFlow(getFlow())) { s, v -> ToolsPhoneUpdate(v)(s) }
    val toolsSelf: SettingState<Boolean> = field(ToolsSelfFlow(getFlow())) { s, v -> ToolsSelfUpdate(v)(s) }
    val toolsVoice: SettingState<Boolean> = field(ToolsVoiceFlow(getFlow())) { s, v -> ToolsVoiceUpdate(v)(s) }
    val toolsWeb: SettingState<Boolean> = field(ToolsWebFlow(getFlow())) { s, v -> ToolsWebUpdate(v)(s) }
}
