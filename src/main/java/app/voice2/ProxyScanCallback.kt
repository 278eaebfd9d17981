/*
 * Forwards BLE scan results to the owner's advertiser. Each call passes the device address, signal
 * strength and device object, plus the owner's pendingDevices and whether that value is non-null.
 * Batch results are forwarded one by one in the same way, so batched and single results reach
 * reportDevice identically. A failed scan is not retried here; its code is turned into a readable
 * name and logged.
 */
package app.voice2

import android.bluetooth.le.ScanCallback

class ProxyScanCallback(
    private val owner: BluetoothController
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: android.bluetooth.le.ScanResult) {
        owner.advertiser.reportDevice(
            result.device.address,
            result.rssi,
            result.device,
            owner.pendingDevices,
            owner.pendingDevices != null
        )
    }

    override fun onBatchScanResults(results: MutableList<android.bluetooth.le.ScanResult>) {
        for (result in results) {
            owner.advertiser.reportDevice(
                result.device.address,
                result.rssi,
                result.device,
                owner.pendingDevices,
                owner.pendingDevices != null
            )
        }
    }

    override fun onScanFailed(errorCode: Int) {
        // Known platform failure constants map to their names; any other code is logged as
        // UNKNOWN_ERROR with the number included.
        val error =
            when (errorCode) {
                android.bluetooth.le.ScanCallback.SCAN_FAILED_ALREADY_STARTED -> "SCAN_FAILED_ALREADY_STARTED"
                android.bluetooth.le.ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED -> "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED"
                android.bluetooth.le.ScanCallback.SCAN_FAILED_INTERNAL_ERROR -> "SCAN_FAILED_INTERNAL_ERROR"
                android.bluetooth.le.ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED -> "SCAN_FAILED_FEATURE_UNSUPPORTED"
                else -> "UNKNOWN_ERROR($errorCode)"
            }
        CommonHelpers.logError("BLE scan failed: ", error, "VoiceSatelliteBluetooth")
    }
}
