/*
 * Handles BLE scan callbacks in one of three ways chosen by mode. In modes 0 and 1 the target is a
 * BluetoothController. Each result is recorded, the scan is prepared, the advertiser is told the
 * device was seen, and a ScanResultHandler is launched on the controller's scope. Mode 0 also
 * tracks each result and skips that work while AssistantRunner.active is true. In any other mode
 * the target is an AtomicBoolean and extra is an AtomicInteger, so the callback only notes that
 * results arrived, or which error ended the scan.
 */
package app.voice2

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import app.bluetooth.AssistantRunner
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// mode 0: integrated proxy scan, 1: proxy scan, otherwise: flags whether any result arrived and the last error code
class VoiceScanCallback(
    private val target: Any,
    private val extra: Any,
    private val mode: Int
) : ScanCallback() {
    override fun onScanResult(callbackType: Int, result: ScanResult) {
        when (mode) {
            0 -> {
                if (!AssistantRunner.active) {
                    val holder = target as BluetoothController
                    BluetoothController.recordDevice(holder, result)
                    BluetoothController.prepareScan(holder)
                    BluetoothController.trackResult(holder, result)
                    holder.advertiser.onDeviceSeen(result.device.address, result.rssi, true, result.device, holder.knownDevices, holder.deviceFilter)
                    // The handler's last argument differs by path: 1 here, 3 for single results in
                    // mode 1, and 0 and 2 for batches in modes 0 and 1.
                    holder.scope.launch(block = ScanResultHandler(holder, result, extra, 1))
                }
            }
            1 -> {
                val holder = target as BluetoothController
                BluetoothController.recordDevice(holder, result)
                BluetoothController.prepareScan(holder)
                holder.advertiser.onDeviceSeen(result.device.address, result.rssi, true, result.device, holder.knownDevices, holder.deviceFilter)
                holder.scope.launch(block = ScanResultHandler(holder, result, extra, 3))
            }
            else -> (target as AtomicBoolean).set(true)
        }
    }

    override fun onBatchScanResults(results: List<ScanResult>) {
        when (mode) {
            0 -> {
                // prepareScan runs once per non-empty batch rather than once per result, and it
                // runs even while AssistantRunner is active.
                if (results.isNotEmpty()) BluetoothController.prepareScan(target as BluetoothController)
                val holder = target as BluetoothController
                for (result in results) {
                    // The active check is repeated for each result, so a batch can be handled only
                    // in part if the flag changes during the loop.
                    if (!AssistantRunner.active) {
                        BluetoothController.recordDevice(holder, result)
                        BluetoothController.trackResult(holder, result)
                        holder.advertiser.onDeviceSeen(result.device.address, result.rssi, true, result.device, holder.knownDevices, holder.deviceFilter)
                        holder.scope.launch(block = ScanResultHandler(holder, result, extra, 0))
                    }
                }
            }
            1 -> {
                if (results.isNotEmpty()) BluetoothController.prepareScan(target as BluetoothController)
                val holder = target as BluetoothController
                for (result in results) {
                    BluetoothController.recordDevice(holder, result)
                    holder.advertiser.onDeviceSeen(result.device.address, result.rssi, true, result.device, holder.knownDevices, holder.deviceFilter)
                    holder.scope.launch(block = ScanResultHandler(holder, result, extra, 2))
                }
            }
            else -> {
                // An empty batch leaves the flag as it was, so only a real result sets it.
                if (results.isNotEmpty()) (target as AtomicBoolean).set(true)
            }
        }
    }

    override fun onScanFailed(errorCode: Int) {
        // Mode 0 also clears the controller's scanning flag and ends the assistant session before
        // passing the error on. Mode 1 only logs the error and passes it on.
        when (mode) {
            0 -> {
                (target as BluetoothController).scanning = false
                AssistantRunner.endSession()
                Log.e("VoiceSatelliteBluetooth", "Ble-adv integrated proxy scan failed with error code: $errorCode")
                BluetoothController.handleScanError(target, errorCode)
            }
            1 -> {
                Log.e("VoiceSatelliteBluetooth", "Proxy scan failed with error code: $errorCode")
                BluetoothController.handleScanError(target as BluetoothController, errorCode)
            }
            else -> (extra as AtomicInteger).set(errorCode)
        }
    }
}
