package app.ava.work

import android.content.Context
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import kotlinx.coroutines.sync.Mutex

/**
 * Once the Bluetooth proxy is turned off, removes the Bluetooth config entries that HA keeps for
 * devices it reached through this one (when the HA setting for that cleanup is on).
 */
class BluetoothDetector(
    val context: Context,
    val api: HaApi,
    val settings: HaSettingsStore,
    val voiceSettings: VoiceSatelliteSettingsStore,
) {
    val mutex = Mutex()
    @Volatile var cleanedUp = false

    companion object {
        @JvmStatic
        suspend fun process(detector: BluetoothDetector) {
            val result = HaElsabexHelper.cleanupBluetoothEntries(detector.api, detector.voiceSettings.get())
            // Without a connection or a known device nothing was checked, so a later change retries.
            if (result.reason == null) detector.cleanedUp = true
        }
    }
}
