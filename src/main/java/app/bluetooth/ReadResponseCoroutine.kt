/*
 * Turns finished characteristic and descriptor reads into replies. A successful read becomes a
 * BluetoothGATTReadResponse sent through replyHandler, and a failed one goes to
 * sendCharacteristicStatus with the same handle.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.example.esphomeproto.api.BluetoothGATTReadResponse

internal suspend fun BleConnectionManager.sendReadResponse(deviceId: Long, characteristic: BluetoothGattCharacteristic, data: ByteArray, status: Int) {
    if (status == BluetoothGatt.GATT_SUCCESS) {
        val response = BluetoothGATTReadResponse.newBuilder()
            .setAddress(deviceId)
            .setHandle(characteristic.instanceId)
            .setData(com.google.protobuf.ByteString.copyFrom(data, 0, data.size))
            .build()
        replyHandler(response)
    } else {
        // A failed read sends no data; the status goes to sendCharacteristicStatus under the characteristic's
        // instanceId.
        sendCharacteristicStatus(deviceId, characteristic.instanceId, status)
    }
}
internal suspend fun BleConnectionManager.sendDescriptorRead(deviceId: Long, descriptor: BluetoothGattDescriptor, data: ByteArray, status: Int) {
    // Descriptors use the low 16 bits of hashCode as their handle, so it always falls in 0..65535.
    // For example, a hash of 0x12345678 gives 0x5678, and -1 gives 0xFFFF.
    val handle = descriptor.hashCode() and 0xFFFF
    if (status == BluetoothGatt.GATT_SUCCESS) {
        val resp = BluetoothGATTReadResponse.newBuilder()
            .setAddress(deviceId)
            .setHandle(handle)
            .setData(com.google.protobuf.ByteString.copyFrom(data, 0, data.size))
            .build()
        replyHandler(resp)
    } else {
        // Failures go out under the same masked handle a successful reply would use, with no data.
        sendCharacteristicStatus(deviceId, handle, status)
    }
}
