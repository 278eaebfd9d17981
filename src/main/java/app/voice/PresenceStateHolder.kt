package app.voice

import android.content.Context
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import kotlinx.coroutines.runBlocking

/** This device as its peers on the LAN know it. */
object PresenceStateHolder {
    /** The device's id: the satellite's MAC address, which the device API also reports. */
    @JvmStatic
    fun resolveDeviceId(context: Context): String =
        runBlocking { VoiceSatelliteSettingsStore(context.voiceSatelliteSettingsStore).getCached().macAddress }
}
