package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import app.audio2.BandGains

val Context.velravoSettingsStore: DataStore<VelravoSettings> by dataStore(
    fileName = "velravo_settings.json",
    serializer = SettingsSerializer(VelravoSettings.serializer(), VelravoSettings()),
    corruptionHandler = defaultCorruptionHandler(VelravoSettings()),
)

class VelravoSettingsStore(dataStore: DataStore<VelravoSettings>) : SettingsStoreImpl<VelravoSettings>(dataStore, VelravoSettings()) {
    val serverUrl: SettingState<String> = field({ it.serverUrl }) { s, v -> ServerUrlUpdate(v)(s) }
    val customDeviceName: SettingState<String> = field({ it.customDeviceName }) { s, v -> s.copy(customDeviceName = v) }
    val lastPlayedServerId: SettingState<String?> = field({ it.lastPlayedServerId }) { s, v -> s.copy(lastPlayedServerId = v) }
    val pairedDevices: SettingState<Map<String, String>> = field({ it.pairedDevices }) { s, v -> s.copy(pairedDevices = v) }
    val preferredFormat: SettingState<String> = field({ it.preferredFormat }) { s, v -> PreferredFormatUpdate(v)(s) }
    val volume: SettingState<Int> = field({ it.volume }) { s, v -> VelravoSettingsStoreVolume(v)(s) }
    val syncOffsetMs: SettingState<Int> = field({ it.syncOffsetMs }) { s, v -> VelravoSettingsStoreSyncOffsetMs(v)(s) }
    val volumeFollowMode: SettingState<String> = field({ it.volumeFollowMode }) { s, v -> s.copy(volumeFollowMode = v) }
    val musicEqBassDb: SettingState<Float> = field({ it.musicEqBassDb }) { s, v -> musicEqBassDb(s, v) }
    val musicEqLowMidDb: SettingState<Float> = field({ it.musicEqLowMidDb }) { s, v -> musicEqLowMidDb(s, v) }
    val musicEqMidDb: SettingState<Float> = field({ it.musicEqMidDb }) { s, v -> MusicEqMidDbUpdate(v)(s) }
    val musicEqUpperMidDb: SettingState<Float> = field({ it.musicEqUpperMidDb }) { s, v -> MusicEqUpperMidDbUpdate(v)(s) }
    val musicEqTrebleDb: SettingState<Float> = field({ it.musicEqTrebleDb }) { s, v -> MusicEqTrebleDbUpdate(v)(s) }
    val musicEqSafetyPreamp: SettingState<Float> = field({ it.musicEqSafetyPreamp }) { s, v -> s.copy(musicEqSafetyPreamp = v) }
    val advertiseAsPlayer: SettingState<Boolean> = field({ it.advertiseAsPlayer }) { s, v -> s.copy(advertiseAsPlayer = v) }
    val autoConnect: SettingState<Boolean> = field({ it.autoConnect }) { s, v -> s.copy(autoConnect = v) }
    val enabled: SettingState<Boolean> = field({ it.enabled }) { s, v -> s.copy(enabled = v) }
    val lowMemoryMode: SettingState<Boolean> = field({ it.lowMemoryMode }) { s, v -> s.copy(lowMemoryMode = v) }
    val mirrorDeviceVolumeToHa: SettingState<Boolean> = field({ it.mirrorDeviceVolumeToHa }) { s, v -> s.copy(mirrorDeviceVolumeToHa = v) }
    val musicEqAdaptive: SettingState<Boolean> = field({ it.musicEqAdaptive }) { s, v -> s.copy(musicEqAdaptive = v) }
    val musicEqEnabled: SettingState<Boolean> = field({ it.musicEqEnabled }) { s, v -> s.copy(musicEqEnabled = v) }
    val muted: SettingState<Boolean> = field({ it.muted }) { s, v -> s.copy(muted = v) }
    val syncDeviceVolumeWithHa: SettingState<Boolean> = field({ it.syncDeviceVolumeWithHa }) { s, v -> s.copy(syncDeviceVolumeWithHa = v) }
    val useDeviceVolume: SettingState<Boolean> = field({ it.useDeviceVolume }) { s, v -> s.copy(useDeviceVolume = v) }

    /** The sync delay of this device is its sync offset. */
    suspend fun setSyncDelayMs(value: Int) = syncOffsetMs.set(value)

    /** All EQ fields at once, from one set of band gains. */
    suspend fun setMusicEq(bands: BandGains) {
        update { SetMusicEqUpdate(bands)(it) }
    }

    suspend fun addPairedDevice(deviceUrl: String, deviceName: String) {
        update { com.example.ava.settings.addPairedDevice(it, deviceUrl, deviceName) }
    }
}
