package app.voice2

import android.bluetooth.le.ScanResult
import kotlinx.coroutines.CoroutineScope

class ScanResultHandler(
    private val bleController: BluetoothController,
    private val result: ScanResult,
    private val targets: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the captured result and the scan's targets to bleController.handleScanResult.
     */
    override suspend fun invoke(scope: CoroutineScope) {
            bleController.handleScanResult(result, targets, kind)
        }
}
