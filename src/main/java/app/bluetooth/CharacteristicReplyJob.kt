/*
 * Turns a finished GATT characteristic read or write into a reply for BleConnectionManager, or
 * runs a delayed velravo inbound-listen retry on a VelravoManager. invoke picks its path from
 * kind. Kinds 0 and 1 answer through the manager, using the device address in handle and the
 * characteristic's instanceId, and send either a failure status or a read or write response. Any
 * other kind first waits handle milliseconds, then checks the manager's connection, mute, client
 * and listening state before it starts listening again.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import com.example.esphomeproto.api.bluetoothGATTReadResponse
import com.example.esphomeproto.api.bluetoothGATTWriteResponse
import com.google.protobuf.ByteString
import kotlinx.coroutines.delay
import velravo.VelravoManager

/**
 * One deferred GATT reply or velravo retry. For kinds 0 and 1, target is a characteristic, owner
 * a BleConnectionManager and handle the device address. Otherwise target is the String passed to
 * startInboundListen and owner a VelravoManager.
 */
class CharacteristicReplyJob(
    val kind: Int,         // 0 read, 1 write, 2 velravo
    val target: Any?,
    val status: Int,
    val owner: Any?,
    val handle: Long,
) {

    /**
     * The casts of owner and target happen only here, so a kind that does not match the types in
     * the class comment throws ClassCastException when the job runs, not when it is built.
     */
    suspend fun invoke() {
        when (kind) {
            0 -> {                         // read
                val mgr = owner as BleConnectionManager
                val char = target as BluetoothGattCharacteristic
                // Any non-success status goes back as a status for this characteristic, and no
                // read response is sent.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    mgr.sendCharacteristicStatus(handle, char.instanceId, status)
                    return
                }
                mgr.replyHandler(
                    bluetoothGATTReadResponse {
                        // The job's handle is qualified because inside the builder, handle names
                        // the response's own field: address gets the device address and handle
                        // gets the instanceId.
                        address = this@CharacteristicReplyJob.handle
                        this.handle = char.instanceId
                        // A null characteristic value is sent as an empty byte string.
                        data = ByteString.copyFrom(char.value ?: ByteArray(0))
                    })
            }
            1 -> {                         // write
                val mgr = owner as BleConnectionManager
                val char = target as BluetoothGattCharacteristic
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    mgr.sendCharacteristicStatus(handle, char.instanceId, status)
                    return
                }
                // The write response carries no data, only the address and characteristic handle.
                mgr.replyHandler(bluetoothGATTWriteResponse {
                    address = this@CharacteristicReplyJob.handle
                    this.handle = char.instanceId
                })
            }
            else -> {                      // velravo
                // handle is the delay in ms before retrying; status is the port
                delay(handle)
                val mgr = owner as VelravoManager
                // If the manager is no longer connected when the delay ends, the retry is dropped.
                if (!mgr.isConnectedFlow.value) {
                    return
                }
                // A retry happens only while the manager is muted and has no client; when it is
                // not muted, the job does nothing.
                if (mgr.isMuted) {
                    if (mgr.client == null) {
                        // Nothing to retry if we are already listening on this port.
                        var alreadyListening = true
                        // transport and connectedServer are read together under the advertiser
                        // lock. Listening counts only when a transport exists and connectedServer
                        // equals the port held in status.
                        synchronized(mgr.advertiser) {
                            val conn = mgr.connectedServer
                            if (mgr.transport == null || conn == null || conn != status) {
                                alreadyListening = false
                            }
                        }

                        if (alreadyListening) {
                            // The manager is already listening on this port, so the attempt
                            // counter is reset and no retry is made.
                            mgr.attemptCount = 0
                            return
                        }
                        Log.w(
                            "VelravoManager",
                            "Retrying inbound velravo listen on $status (attempt ${mgr.attemptCount})")
                        // target is passed back unchanged as the String that startInboundListen
                        // was first given.
                        mgr.startInboundListen(status, target as String)
                    } else {
                        // A client is present, so the counter is reset and no listen is started.
                        mgr.attemptCount = 0
                        return
                    }
                }
            }
        }
    }
}
