package app.voice2

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.CoroutineScope

private class ScanResultHandler(
    private val bleController: BluetoothController,
    private val result: ScanResult,
    private val block: suspend CoroutineScope.() -> Unit
) {
    /**
     * Passes the captured result and block to bleController.handleScanResult.
     */
    suspend fun run() {
            bleController.handleScanResult(result, block)
        }
}
