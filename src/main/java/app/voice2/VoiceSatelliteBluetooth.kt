package app.voice2

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The satellite's Bluetooth presence detection. Only what [app.compat.SystemEventReceiver] uses
 * when the adapter goes off and on (kind 2) is named here; the Bluetooth part implements it.
 */
abstract class VoiceSatelliteBluetooth {
    interface Settings {
        fun isDetectEnabled(): Boolean

        fun reload()
    }

    abstract val settings: Settings
    abstract val scope: CoroutineScope
    var detectJob: Job? = null
    var detectInterrupted = false
    var restartRequested = false
    var bluetoothOffAt = 0L
    var keepAliveDelayMs = 0L
    var device: BluetoothDevice? = null

    abstract suspend fun reconnect(device: BluetoothDevice)
}
