/*
 * Holds one device's GATT link: its BluetoothGatt, connection and reconnect flags, MTU (starting
 * at the BLE default of 23), subscribed handles, and a deferred for the first state change.
 */
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt

data class GattConnection(
    val address: Long,
    val device: BluetoothDevice,
    var gatt: BluetoothGatt? = null,
    var connected: Boolean = false,
    var everConnected: Boolean = false,
    var reconnecting: Boolean = false,
    var reconnectStartedAtMs: Long = 0L,
    var mtu: Int = 23,
    val notifyHandles: MutableSet<Int> = mutableSetOf(),
    val connectStartedAtMs: Long,
    val firstStateChange: kotlinx.coroutines.CompletableDeferred<Boolean> = kotlinx.coroutines.CompletableDeferred(),
)
