package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.haSettingsStore: DataStore<HaSettings> by dataStore(
    fileName = "ha_settings.json",
    serializer = SettingsSerializer(HaSettings.serializer(), HaSettings()),
    corruptionHandler = defaultCorruptionHandler(HaSettings()),
)

class HaSettingsStore(dataStore: DataStore<HaSettings>) : SettingsStoreImpl<HaSettings>(dataStore, HaSettings()) {
    val serverUrl: SettingState<String> = field({ it.serverUrl }) { s, v -> s.copy(serverUrl = normalizeHaUrl(v)) }
    val accessToken: SettingState<String> = field({ it.accessToken }) { s, v -> s.copy(accessToken = v) }
    val preferredPipeline: SettingState<String> = field({ it.preferredPipeline }) { s, v -> s.copy(preferredPipeline = v) }
    val allowServiceCalls: SettingState<Boolean> = field({ it.allowServiceCalls }) { s, v -> s.copy(allowServiceCalls = v) }
    val btProxyCleanupEnabled: SettingState<Boolean> = field({ it.btProxyCleanupEnabled }) { s, v -> s.copy(btProxyCleanupEnabled = v) }
    val elsabexIdentityExpanded: SettingState<Boolean> = field({ it.elsabexIdentityExpanded }) { s, v -> s.copy(elsabexIdentityExpanded = v) }
    val entityPickerEnabled: SettingState<Boolean> = field({ it.entityPickerEnabled }) { s, v -> s.copy(entityPickerEnabled = v) }
    val guideDismissed: SettingState<Boolean> = field({ it.guideDismissed }) { s, v -> s.copy(guideDismissed = v) }
    val historyBackfillEnabled: SettingState<Boolean> = field({ it.historyBackfillEnabled }) { s, v -> s.copy(historyBackfillEnabled = v) }
    val liveStateEnabled: SettingState<Boolean> = field({ it.liveStateEnabled }) { s, v -> s.copy(liveStateEnabled = v) }
    val mediaBearerEnabled: SettingState<Boolean> = field({ it.mediaBearerEnabled }) { s, v -> s.copy(mediaBearerEnabled = v) }
    val pipelineGuideDismissed: SettingState<Boolean> = field({ it.pipelineGuideDismissed }) { s, v -> s.copy(pipelineGuideDismissed = v) }
    val scanModeSyncEnabled: SettingState<Boolean> = field({ it.scanModeSyncEnabled }) { s, v -> s.copy(scanModeSyncEnabled = v) }
    val wsCallServiceEnabled: SettingState<Boolean> = field({ it.wsCallServiceEnabled }) { s, v -> s.copy(wsCallServiceEnabled = v) }
    val haBtScanningMode: SettingState<String> = field({ it.haBtScanningMode }) { s, v -> s.copy(haBtScanningMode = v) }


    suspend fun updateHaSettings(transform: HaSettings.() -> HaSettings): HaSettings = update { it.transform() }

    companion object {
        /** Trims, drops trailing slashes and adds http:// when no scheme is given. */
        fun normalizeHaUrl(url: String): String {
            val t = url.trim().trimEnd('/')
            if (t.isEmpty()) return ""
            return if ("://" in t) t else "http://$t"
        }
    }
}
