package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

val Context.voiceSatelliteSettingsStore: DataStore<VoiceSatelliteSettings> by dataStore(
    fileName = "voice_satellite_settings.json",
    serializer = SettingsSerializer(VoiceSatelliteSettings.serializer(), VoiceSatelliteSettings()),
    corruptionHandler = defaultCorruptionHandler(VoiceSatelliteSettings()),
)

class VoiceSatelliteSettingsStore(dataStore: DataStore<VoiceSatelliteSettings>) : SettingsStoreImpl<VoiceSatelliteSettings>(dataStore, VoiceSatelliteSettings()) {
    val name: SettingState<String> = field({ it.name }) { s, v -> s.copy(name = v) }
    val macAddress: SettingState<String> = field({ it.macAddress }) { s, v -> s.copy(macAddress = v) }
    val haMediaPlayerEntity: SettingState<String> = field({ it.haMediaPlayerEntity }) { s, v -> s.copy(haMediaPlayerEntity = v) }
}
