package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.updateSettingsStore: DataStore<UpdateSettings> by dataStore(
    fileName = "update_settings.json",
    serializer = SettingsSerializer(UpdateSettings.serializer(), UpdateSettings()),
    corruptionHandler = defaultCorruptionHandler(UpdateSettings()),
)

class UpdateSettingsStore(dataStore: DataStore<UpdateSettings>) : SettingsStoreImpl<UpdateSettings>(dataStore, UpdateSettings()) {
    val downloadMethod: SettingState<UpdateDownloadMethod> = field({ it.downloadMethod }) { s, v -> s.copy(downloadMethod = v) }
    val reopenAfterUpdate: SettingState<Boolean> = field({ it.reopenAfterUpdate }) { s, v -> s.copy(reopenAfterUpdate = v) }
    val startServicesAfterInstall: SettingState<Boolean> = field({ it.startServicesAfterInstall }) { s, v -> s.copy(startServicesAfterInstall = v) }
    val versionUrl: SettingState<String> = field({ it.versionUrl }) { s, v -> s.copy(versionUrl = v) }
}
