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
    val serverUrl: SettingState<String> = field(HaSettingsStoreSpecialInlinedMap1(getFlow())) { s, v -> s.copy(serverUrl = normalizeHaUrl(v)) }
    val accessToken: SettingState<String> = field(HaSettingsStoreSpecialInlinedMap2(getFlow())) { s, v -> s.copy(accessToken = v.trim()) }
    val preferredPipeline: SettingState<String> = field(PreferredPipelineFlow(getFlow())) { s, v -> s.copy(preferredPipeline = v.trim()) }
    val allowServiceCalls: SettingState<Boolean> = field(AllowServiceCallsFlow(getFlow())) { s, v -> s.copy(allowServiceCalls = v) }
    val btProxyCleanupEnabled: SettingState<Boolean> = field(HaSettingsStoreSpecialInlinedMap11(getFlow())) { s, v -> s.copy(btProxyCleanupEnabled = v) }
    val elsabexIdentityExpanded: SettingState<Boolean> = field(HaSettingsStoreSpecialInlinedMap14(getFlow())) { s, v -> s.copy(elsabexIdentityExpanded = v) }
    val entityPickerEnabled: SettingState<Boolean> = field(EntityPickerEnabledFlow(getFlow())) { s, v -> s.copy(entityPickerEnabled = v) }
    val guideDismissed: SettingState<Boolean> = field(GuideDismissedFlow(getFlow())) { s, v -> s.copy(guideDismissed = v) }
    val historyBackfillEnabled: SettingState<Boolean> = field(HaSettingsStoreSpecialInlinedMap13(getFlow())) { s, v -> s.copy(historyBackfillEnabled = v) }
    val liveStateEnabled: SettingState<Boolean> = field(HaSettingsStoreSpecialInlinedMap10(getFlow())) { s, v -> s.copy(liveStateEnabled = v) }
    val mediaBearerEnabled: SettingState<Boolean> = field(HaSettingsStoreSpecialInlinedMap12(getFlow())) { s, v -> s.copy(mediaBearerEnabled = v) }
    val pipelineGuideDismissed: SettingState<Boolean> = field(PipelineGuideDismissedFlow(getFlow())) { s, v -> s.copy(pipelineGuideDismissed = v) }
    val scanModeSyncEnabled: SettingState<Boolean> = field(ScanModeSyncEnabledFlow(getFlow())) { s, v -> s.copy(scanModeSyncEnabled = v) }
    val wsCallServiceEnabled: SettingState<Boolean> = field(WsCallServiceEnabledFlow(getFlow())) { s, v -> s.copy(wsCallServiceEnabled = v) }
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
