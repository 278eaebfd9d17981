/*
 * Sends the outcome of a descriptor read or write back through BleConnectionManager under the
 * device address in handle. Any failing status is reported as a status. Otherwise a read response
 * with the descriptor's value, or an empty write response, is sent to replyHandler.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import com.example.esphomeproto.api.bluetoothGATTReadResponse
import com.example.esphomeproto.api.bluetoothGATTWriteResponse
import com.google.protobuf.ByteString

// Answers a descriptor read or write; the descriptor's handle is derived from its hash.
class DescriptorReplyJob(
    val kind: Int,     // 0 read, 1 write
    val descriptor: BluetoothGattDescriptor,
    val status: Int,
    val owner: BleConnectionManager,
    val handle: Long,
) {

    suspend fun invoke() {
        // Keeps only the low 16 bits of the hash, so for example a hashCode of 0x12345678 gives
        // the handle 0x5678.
        val lowerHash = descriptor.hashCode() and 0xFFFF
        if (status != BluetoothGatt.GATT_SUCCESS) {
            owner.sendCharacteristicStatus(handle, lowerHash, status)
            return
        }
        // Any kind other than 0 is treated as a write.
        if (kind == 0) {
            owner.replyHandler(bluetoothGATTReadResponse {
                address = this@DescriptorReplyJob.handle
                handle = lowerHash
                // A null descriptor value is sent as empty bytes.
                data = ByteString.copyFrom(descriptor.value ?: ByteArray(0))
            })
        } else {
            owner.replyHandler(bluetoothGATTWriteResponse {
                address = this@DescriptorReplyJob.handle
                this.handle = lowerHash
            })
        }
    }
}
