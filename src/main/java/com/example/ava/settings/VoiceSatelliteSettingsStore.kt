package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.example.ava.services.MediaPlayerEntityFlow
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

val Context.voiceSatelliteSettingsStore: DataStore<VoiceSatelliteSettings> by dataStore(
    fileName = "voice_satellite_settings.json",
    serializer = SettingsSerializer(VoiceSatelliteSettings.serializer(), VoiceSatelliteSettings()),
    corruptionHandler = defaultCorruptionHandler(VoiceSatelliteSettings()),
)

class VoiceSatelliteSettingsStore(dataStore: DataStore<VoiceSatelliteSettings>) : SettingsStoreImpl<VoiceSatelliteSettings>(dataStore, VoiceSatelliteSettings()) {
    constructor(context: Context) : this(context.voiceSatelliteSettingsStore)

    val name: SettingState<String> = field({ it.name }) { s, v -> s.copy(name = v) }
    val macAddress: SettingState<String> = field({ it.macAddress }) { s, v -> s.copy(macAddress = v) }
    val haMediaPlayerEntity: SettingState<String> = field(MediaPlayerEntityFlow(getFlow())) { s, v -> s.copy(haMediaPlayerEntity = v) }
    val haRemoteUrl: SettingState<String> = field({ it.haRemoteUrl }) { s, v -> s.copy(haRemoteUrl = v) }
    val haRemoteUrlRight: SettingState<String> = field({ it.haRemoteUrlRight }) { s, v -> s.copy(haRemoteUrlRight = v) }

    suspend fun saveHaRemoteUrlRight(url: String) {
        haRemoteUrlRight.set(url)
    }

    /**
     * Gives the satellite its own MAC address while the default one is stored: six bytes of a hash
     * of the device id (a random id when there is none), marked locally administered. A satellite
     * without a name is named after it: "ava-" and the MAC's last three bytes, e.g. ava-3d4e5f.
     */
    suspend fun ensureMacAddressIsSet(context: Context) {
        if (get().macAddress == DEFAULT_MAC_ADDRESS) {
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
            val bytes = MessageDigest.getInstance("SHA-256").digest(deviceId.toByteArray()).copyOf(6)
            bytes[0] = ((bytes[0].toInt() and 0xFC) or 0x02).toByte()
            update { it.copy(macAddress = bytes.joinToString(":") { b -> "%02x".format(b) }) }
        }
        update { if (it.name.isBlank()) it.copy(name = "ava-" + it.macAddress.replace(":", "").takeLast(6)) else it }
    }
}
