package app.bluetooth

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.util.Log
import java.util.concurrent.CountDownLatch

/**
 * Scan callback for the IRK probe scan: collects matching addresses and reports each to [listener].
 * The latch is counted down when the scan fails.
 */
class IrkProbeScanCallback(
  private val foundAddresses: MutableSet<String>,
  private val listener: PlayerButtonContent,
  private val latch: CountDownLatch,
) : ScanCallback() {
  override fun onScanResult(
    callbackType: Int,
    result: ScanResult,
  ) {
    val addr = result.device?.address ?: return
    if (!addr.isProbeCandidate()) return
    foundAddresses.add(addr)
    listener.onProbeAddressFound(addr)
  }

  override fun onBatchScanResults(results: List<ScanResult>) {
    for (r in results) onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r)
  }

  override fun onScanFailed(errorCode: Int) {
    Log.e("BluetoothPresence", "IRK probe scan failed: $errorCode")
    latch.countDown()
  }
}
