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
    val serverUrl: SettingState<String> = field(VelravoSettingsStoreSpecialMap2(getFlow())) { s, v -> ServerUrlUpdate(v)(s) }
    val customDeviceName: SettingState<String> = field(CustomDeviceNameFlow(getFlow())) { s, v -> customDeviceName(s, v) }
    val lastPlayedServerId: SettingState<String?> = field(getFlow().lastPlayedServerIdFlow()) { s, v -> lastPlayedServerId(s, v) }
    val pairedDevices: SettingState<Map<String, String>> = field(PairedDevicesFlow(getFlow())) { s, v -> PairedDevicesUpdate(v)(s) }
    val preferredFormat: SettingState<String> = field(PreferredFormatFlow(getFlow())) { s, v -> PreferredFormatUpdate(v)(s) }
    val volume: SettingState<Int> = field(getFlow().volumeFlow()) { s, v -> VelravoSettingsStoreVolume(v)(s) }
    val syncOffsetMs: SettingState<Int> = field(getFlow().syncOffsetMsFlow()) { s, v -> VelravoSettingsStoreSyncOffsetMs(v)(s) }
    val volumeFollowMode: SettingState<String> = field({ it.volumeFollowMode }) { s, v -> VelravoSettingsStoreVolumeFollowRule(VolumeFollowRule.fromStored(v))(s) }
    val musicEqBassDb: SettingState<Float> = field(MusicEqBassDbFlow(getFlow())) { s, v -> musicEqBassDb(s, v) }
    val musicEqLowMidDb: SettingState<Float> = field(VelravoSettingsStoreSpecialMap18(getFlow())) { s, v -> musicEqLowMidDb(s, v) }
    val musicEqMidDb: SettingState<Float> = field(VelravoSettingsStoreSpecialMap19(getFlow())) { s, v -> MusicEqMidDbUpdate(v)(s) }
    val musicEqUpperMidDb: SettingState<Float> = field(VelravoSettingsStoreSpecialMap20(getFlow())) { s, v -> MusicEqUpperMidDbUpdate(v)(s) }
    val musicEqTrebleDb: SettingState<Float> = field(VelravoSettingsStoreSpecialMap21(getFlow())) { s, v -> MusicEqTrebleDbUpdate(v)(s) }
    val musicEqSafetyPreamp: SettingState<Float> = field({ it.musicEqSafetyPreamp }) { s, v -> s.copy(musicEqSafetyPreamp = v) }
    val advertiseAsPlayer: SettingState<Boolean> = field(getFlow().advertiseAsPlayerFlow()) { s, v -> advertiseAsPlayer(s, v) }
    val autoConnect: SettingState<Boolean> = field({ it.autoConnect }) { s, v -> autoConnect(s, v) }
    val enabled: SettingState<Boolean> = field(VelravoEnabledFlow(getFlow())) { s, v -> enabled(s, v) }
    val lowMemoryMode: SettingState<Boolean> = field(getFlow().lowMemoryModeFlow()) { s, v -> lowMemoryMode(s, v) }
    val mirrorDeviceVolumeToHa: SettingState<Boolean> = field({ it.mirrorDeviceVolumeToHa }) { s, v -> s.copy(mirrorDeviceVolumeToHa = v) }
    val musicEqAdaptive: SettingState<Boolean> = field(VelravoSettingsStoreSpecialMap22(getFlow())) { s, v -> musicEqAdaptive(s, v) }
    val musicEqEnabled: SettingState<Boolean> = field(MusicEqEnabledFlow(getFlow())) { s, v -> musicEqEnabled(s, v) }
    val muted: SettingState<Boolean> = field(MutedFlow(getFlow())) { s, v -> MutedUpdate(v)(s) }
    val syncDeviceVolumeWithHa: SettingState<Boolean> = field(SyncVolumeWithHaFlow(getFlow())) { s, v -> SyncDeviceVolumeWithHaUpdate(v)(s) }
    val useDeviceVolume: SettingState<Boolean> = field(getFlow().useDeviceVolumeFlow()) { s, v -> VelravoSettingsStoreUseDeviceVolume(v)(s) }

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
