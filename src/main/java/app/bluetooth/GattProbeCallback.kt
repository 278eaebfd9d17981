package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.util.Log

// Callback for reachability probes: once a probe connection comes up, the
// device is recorded as seen and marked reachable.
class GattProbeCallback(
    private val owner: BlePresenceAdvertiser,
    private val address: String,
) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        // Only a transition to connected counts as an answer; the status argument and every other
        // state are ignored.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Log.i("BluetoothPresence", "Reachability probe answered by ${owner.describeDevice(address)}")
            owner.recordTime(System.currentTimeMillis(), address)
            owner.markReachable(address)
        }
    }
}
