/*
 * Forwards Android GATT callbacks for one device into the BleConnectionManager, each inside a
 * coroutine launched on client.scope, so no callback blocks its calling thread on the manager's
 * mutex or replies. Service discovery is the only callback handled here. On success it reports the
 * device connected with the stored MTU, then releases the slot. On failure it removes the stored
 * connection only if it belongs to this gatt, closes that gatt, reports the error status, and
 * releases the slot only in that case. Every other callback passes its data straight to a matching
 * send method on the manager.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.util.Log
import com.example.esphomeproto.api.BluetoothDeviceConnectionResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * deviceId is both the address sent in replies and the key into client.connections.
 */
internal class ProxyGattCallback(
    private val client: BleConnectionManager,
    private val deviceId: Long
) : BluetoothGattCallback() {

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        client.scope.launch {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The entry may already be gone when this coroutine runs, so the lookup is
                // nullable.
                val connection = client.mutex.withLock { client.connections[deviceId] }
                // Falls back to 23, the default BLE ATT MTU, when no connection entry is stored.
                val mtu = connection?.mtu ?: 23
                Log.d("BluetoothProxy", "Services discovered for ${BleConnectionManager.describeAddress(deviceId)}")
                client.replyHandler(
                    BluetoothDeviceConnectionResponse.newBuilder()
                        .setAddress(deviceId)
                        .setConnected(true)
                        .setMtu(mtu)
                        .setError(0)
                        .build()
                )
                // The slot is freed only after the connected reply has been handed to
                // replyHandler.
                client.releaseSlot()
            } else {
                // Only tear down the connection if it still belongs to this GATT instance.
                val shouldRelease = client.mutex.withLock {
                    val connection = client.connections[deviceId]
                    // === compares instances, so an entry already replaced by a newer gatt for the
                    // same deviceId stays in the map untouched.
                    if (connection != null && connection.gatt === gatt) {
                        client.connections.remove(deviceId)
                        true
                    } else {
                        false
                    }
                }
                Log.w(
                    "BluetoothProxy",
                    "Service discovery failed for ${BleConnectionManager.describeAddress(deviceId)} status=$status; slot released"
                )
                // Each call is wrapped separately, so a throwing disconnect still lets close and
                // the reply below run.
                if (shouldRelease) {
                    runCatching { gatt.disconnect() }
                    runCatching { gatt.close() }
                }
                // The failure reply goes out whether or not this instance owned the entry, with
                // the GATT status as the error code.
                client.replyHandler(
                    BluetoothDeviceConnectionResponse.newBuilder()
                        .setAddress(deviceId)
                        .setConnected(false)
                        .setError(status)
                        .build()
                )
                // Released only when this callback removed the entry, and only after the failure
                // reply.
                if (shouldRelease) {
                    client.releaseSlot()
                }
            }
        }
    }

    /**
     * Older platforms call this overload; the bytes come from characteristic.value, and null
     * becomes an empty array.
     */
    @Deprecated("Deprecated in favor of the value-carrying BLE callbacks on API 33+.")
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        client.scope.launch {
            client.sendReadResponse(
                deviceId = deviceId,
                characteristic = characteristic,
                data = characteristic.value ?: ByteArray(0),
                status = status
            )
        }
    }

    /**
     * This overload receives the bytes directly and forwards them unchanged.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int
    ) {
        client.scope.launch {
            client.sendReadResponse(deviceId, characteristic, value, status)
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        client.scope.launch {
            // Write results carry only the status; no bytes are passed on.
            client.sendWriteResponse(deviceId, characteristic, status)
        }
    }

    /**
     * Notification bytes are read from the characteristic here; null becomes an empty array.
     */
    @Deprecated("Deprecated in favor of the value-carrying BLE callbacks on API 33+.")
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        client.scope.launch {
            client.sendNotifyResponse(deviceId, characteristic, characteristic.value ?: ByteArray(0))
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray
    ) {
        client.scope.launch {
            client.sendNotifyResponse(deviceId, characteristic, value)
        }
    }

    /**
     * Same fallback as the characteristic read: descriptor.value, or an empty array when null.
     */
    @Deprecated("Deprecated in favor of the value-carrying BLE callbacks on API 33+.")
    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        client.scope.launch {
            client.sendDescriptorRead(
                deviceId = deviceId,
                descriptor = descriptor,
                data = descriptor.value ?: ByteArray(0),
                status = status
            )
        }
    }

    /**
     * The platform signature puts status before value here, unlike the characteristic read
     * overload; the call below reorders them.
     */
    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int,
        value: ByteArray
    ) {
        client.scope.launch {
            client.sendDescriptorRead(deviceId, descriptor, value, status)
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        client.scope.launch {
            client.sendDescriptorWrite(deviceId, descriptor, status)
        }
    }

    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        client.scope.launch {
            // Unlike most callbacks here, the gatt instance itself is passed on as well.
            client.sendMtuChanged(deviceId, gatt, mtu, status)
        }
    }

    override fun onConnectionStateChange(
        gatt: BluetoothGatt,
        status: Int,
        newState: Int
    ) {
        // No state handling happens here; status and newState go to the manager as received.
        client.scope.launch {
            client.sendConnectionStateChange(deviceId, gatt, status, newState)
        }
    }
}
