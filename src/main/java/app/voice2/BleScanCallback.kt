/*
 * Feeds BLE scan results to the presence advertiser and hands scan failures back through a shared
 * lock and two holders.
 */
package app.voice2

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import app.bluetooth.BlePresenceAdvertiser
import kotlin.jvm.internal.Ref

class BleScanCallback(
    val owner: BluetoothPresenceScanner,
    val lock: Any,
    val foundFlag: Ref.BooleanRef,
    val errorHolder: Ref.IntRef,
) : ScanCallback() {
    /**
     * Reads owner.advertiser afresh each time and passes the address, signal strength and device
     * to recordSighting.
     */
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        val scanner = owner.advertiser
        val address = result.device.address
        BlePresenceAdvertiser.recordSighting(scanner, address, result.rssi, result.device, null, false, 52)
    }

    override fun onBatchScanResults(results: MutableList<ScanResult>) {
        // Batched results take the same path, in list order.
        for (result in results) {
            val scanner = owner.advertiser
            val address = result.device.address
            BlePresenceAdvertiser.recordSighting(scanner, address, result.rssi, result.device, null, false, 52)
        }
    }

    override fun onScanFailed(errorCode: Int) {
        Log.e("VoiceSatelliteBluetooth", "compat API scan failed: $errorCode")
        // Both holders are written under the lock, so a reader holding it sees the flag and the
        // code as a pair.
        synchronized(lock) {
            foundFlag.element = true
            errorHolder.element = errorCode
        }
    }
}
