/*
 * Applies a GATT connect or disconnect callback to the record BleConnectionManager keeps for a
 * device address, then reports the result. While holding the owner's mutex, invoke ignores unknown
 * addresses and events from a GATT other than the record's current one. It then updates the
 * record's flags, requests an MTU on connect, and completes firstStateChange. After unlocking, a
 * disconnect is reported through replyHandler, followed by processPendingConnections. A device
 * that never connected loses its record and has its GATT closed, while a device that had connected
 * gets attemptReconnect on the same GATT one second later.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import com.example.esphomeproto.api.bluetoothDeviceConnectionResponse
import kotlinx.coroutines.delay

// Applies a GATT connection state change to the tracked connection and reports it.
class GattStateChangeJob(
    val newState: Int,
    val status: Int,
    val handle: Long,
    val gatt: BluetoothGatt,
    val owner: BleConnectionManager,
) {

    suspend fun invoke() {
        val mutex = owner.mutex
        var closeAfter = false
        // The unlock sits in finally, so the early returns still release the lock. The replies and
        // the one-second delay run only after the lock is released.
        mutex.lock()
        try {
            val record = owner.connections[handle] ?: null
            if (record == null) {
                return
            }
            val current = record.gatt
            // The check uses identity comparison; a record whose gatt is still null accepts the
            // event.
            if (current != null && current !== gatt) {
                android.util.Log.d(
                    "BluetoothProxy",
                    "Ignoring state change from superseded GATT for ${BleConnectionManager.describeAddress(handle)}")
                return
            }
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    record.connected = true
                    record.everConnected = true
                    record.reconnecting = false
                    record.reconnectStartedAtMs = 0L
                    // A successful connect clears any quiet window recorded for this address.
                    owner.retryAfter.remove(handle)
                    android.util.Log.d(
                        "BluetoothProxy",
                        "Connected to ${BleConnectionManager.describeAddress(handle)}, " +
                            "requesting MTU=${if (owner.settings?.largeMtuEnabled() == true) 517 else 185}")
                    // The MTU is 517 only when settings exist and largeMtuEnabled returns true;
                    // null settings give 185.
                    gatt.requestMtu(if (owner.settings?.largeMtuEnabled() == true) 517 else 185)
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    record.connected = false
                    record.reconnecting = false
                    record.reconnectStartedAtMs = 0L
                    // The record never reached connected, so removing it frees the slot, and
                    // closeAfter tells the code after the lock to close this GATT.
                    if (!record.everConnected) {
                        closeAfter = true
                        owner.connections.remove(handle)
                        val now = System.currentTimeMillis()
                        // For example, an attempt started at 10000 ms that fails at 10900 ms
                        // lasted 900 ms, which is under 1500, so retryAfter stores the failure
                        // time.
                        val durationMs = now - record.connectStartedAtMs
                        // A failure this soon after the attempt means the local stack
                        // refused it; the next attempt gets a quiet window.
                        val localStackRejected = durationMs < 1500L
                        if (localStackRejected) {
                            owner.retryAfter[handle] = now
                        }
                        android.util.Log.w(
                            "BluetoothProxy",
                            "Connect to ${BleConnectionManager.describeAddress(handle)} failed " +
                                "status=$status after ${durationMs}ms" +
                                (if (localStackRejected) " (local stack refused; next attempt gets a quiet window)" else "") +
                                "; slot released")
                    } else {
                        // Connected; GATT stays up for reconnect
                        android.util.Log.w(
                            "BluetoothProxy",
                            "Unexpected disconnect from ${BleConnectionManager.describeAddress(handle)} " +
                                "status=$status; retaining GATT for reconnect")
                    }
                }
            }
            // Waiters on firstStateChange wake on every state handled here, not only on connect.
            record.firstStateChange.complete(newState == BluetoothProfile.STATE_CONNECTED)
        } finally {
            mutex.unlock()
        }

        // closeAfter can only be true here, on the disconnect of a record that never connected.
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            if (closeAfter) {
                // Free the failed GATT before reporting the failure.
                runCatching { gatt.close() }
                owner.replyHandler(bluetoothDeviceConnectionResponse {
                    address = handle
                    connected = false
                    // A zero status is replaced by 0x101, so a failed connect is never reported
                    // with error 0; a status of 8 is reported as 8.
                    error = if (status != 0) status else 0x101
                })
                // The slot was just released, so queued connection requests get a chance to run.
                owner.processPendingConnections()
                return
            }
            // Unexpected disconnect: report it, then try to reconnect on the retained GATT.
            owner.replyHandler(bluetoothDeviceConnectionResponse {
                address = handle
                connected = false
                // Error 0 sets this report apart from a failed first connect.
                error = 0
            })
            owner.processPendingConnections()
            // The record is kept, so after one second the reconnect uses the same GATT object.
            delay(1000L)
            owner.attemptReconnect(handle, gatt)
        }
    }
}
