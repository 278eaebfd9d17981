package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import com.example.esphomeproto.api.BluetoothGATTReadResponse

private suspend fun BleConnectionManager.sendCharacteristicRead(characteristic: BluetoothGattCharacteristic, status: Int, address: Long, value: ByteArray) {
    if (status == BluetoothGatt.GATT_SUCCESS) {
        val data = BluetoothGATTReadResponse.newBuilder()
            .setAddress(address)
            .setHandle(characteristic.instanceId)
            .setData(com.google.protobuf.q_2.h(0, value.size, value))
            .build()
        onResponse(data)
    } else {
        // A failed read sends no data; the status goes to readAttribute under the characteristic's
        // instanceId.
        readAttribute(address, characteristic.instanceId, status)
    }
}
private suspend fun BleConnectionManager.sendDescriptorRead(descriptor: BluetoothGattDescriptor, status: Int, address: Long, value: ByteArray) {
    // Descriptors use their hashCode masked to the low 16 bits as handle, e.g. 0x1234ABCD gives
    // 0xABCD, for both reply kinds.
    val handle = descriptor.hashCode() and 0xFFFF
    if (status == BluetoothGatt.GATT_SUCCESS) {
        val resp = BluetoothGATTReadResponse.newBuilder()
            .setAddress(address)
            .setHandle(handle)
            .setData(com.google.protobuf.q_2.h(0, value.size, value))
            .build()
        onResponse(resp)
    } else {
        readAttribute(address, handle, status)
    }
}
