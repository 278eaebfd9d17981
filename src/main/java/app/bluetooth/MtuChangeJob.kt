/*
 * Stores a new MTU on the device's connection record while holding the owner's mutex. If the
 * discover value equals GATT_SUCCESS, it then starts service discovery on the GATT outside the
 * lock.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt

class MtuChangeJob(
    val discover: Int,
    val handle: Long,
    val mtu: Int,
    val owner: BleConnectionManager,
    val gatt: BluetoothGatt,
) {

    suspend fun invoke() {
        val mutex = owner.mutex
        mutex.lock()
        try {
            val record = owner.connections[handle] ?: null
            // An unknown address returns before discovery; the finally block still unlocks.
            if (record == null) {
                return
            }
            record.mtu = mtu
            android.util.Log.d(
                "BluetoothProxy",
                "MTU changed to $mtu for ${BleConnectionManager.describeAddress(handle)}")
        } finally {
            mutex.unlock()
        }

        // discover holds the MTU callback's status, so discovery only starts after a successful
        // MTU exchange.
        if (discover == BluetoothGatt.GATT_SUCCESS) {
            gatt.discoverServices()
        }
    }
}
