/*
 * Packs a characteristic notification into a BluetoothGATTNotifyDataResponse and passes it to
 * replyHandler.
 */
package app.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse

// Forwards a characteristic notification to the response callback.
internal suspend fun BleConnectionManager.sendNotifyResponse(address: Long, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
    // The characteristic's instanceId is the handle, and copyFrom copies the bytes, so later
    // changes to value don't reach the message.
    val notify = BluetoothGATTNotifyDataResponse.newBuilder()
        .setAddress(address)
        .setHandle(characteristic.instanceId)
        .setData(com.google.protobuf.ByteString.copyFrom(value, 0, value.size))
        .build()
    replyHandler(notify)
}
