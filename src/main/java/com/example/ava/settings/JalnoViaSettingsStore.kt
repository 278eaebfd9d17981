package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.jalnoViaSettingsStore: DataStore<JalnoViaSettings> by dataStore(
    fileName = "jalnovia_settings.json",
    serializer = SettingsSerializer(JalnoViaSettings.serializer(), JalnoViaSettings()),
    corruptionHandler = defaultCorruptionHandler(JalnoViaSettings()),
)

class JalnoViaSettingsStore(dataStore: DataStore<JalnoViaSettings>) : SettingsStoreImpl<JalnoViaSettings>(dataStore, JalnoViaSettings()) {
    val enabled: SettingState<Boolean> = field({ it.enabled }) { s, v -> s.copy(enabled = v) }
    val serverUrl: SettingState<String> = field({ it.serverUrl }) { s, v -> s.copy(serverUrl = v) }
    val baseUrl: SettingState<String> = field({ it.baseUrl }) { s, v -> s.copy(baseUrl = v) }
    val apiKey: SettingState<String> = field({ it.apiKey }) { s, v -> s.copy(apiKey = v) }
    val authToken: SettingState<String> = field({ it.authToken }) { s, v -> s.copy(authToken = v) }
    val username: SettingState<String> = field({ it.username }) { s, v -> s.copy(username = v) }
    val password: SettingState<String> = field({ it.password }) { s, v -> s.copy(password = v) }
    val clientCertPassword: SettingState<String> = field({ it.clientCertPassword }) { s, v -> s.copy(clientCertPassword = v) }
    val clientCertAlias: SettingState<String> = field({ it.clientCertAlias }) { s, v -> s.copy(clientCertAlias = v) }
}
