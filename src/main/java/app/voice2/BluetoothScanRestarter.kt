/*
 * Suspend helpers that restart the Bluetooth proxy scan after a delay, once Bluetooth has changed
 * state.
 */
package app.voice2

import android.util.Log
import kotlinx.coroutines.delay

suspend fun restartScanAfterBluetoothOn(
    service: BluetoothController,
    onRestart: (Any?, Any?) -> Any?,
) {
    // After one second, a scan starts only if scanning is possible and no proxy scan job is
    // active, so two scans never run at once.
    delay(1000L)
    if (service.advertiser.canScan() && (service.proxyScanJob?.isActive != true)) {
        Log.i("VoiceSatelliteBluetooth", "Restarting proxy scan after Bluetooth ON")
        service.startProxyScan(onRestart)
    }
}

suspend fun restartScanAfterFallback(
    service: BluetoothController,
    onRestart: (Any?, Any?) -> Any?,
) {
    delay(5000L)
    // Only acts while a restart after a Bluetooth kill is still pending.
    if (!service.restartPendingAfterKill) return
    // After five seconds, the pending flag is dropped if scanning is impossible. If Bluetooth is
    // on, the flag is cleared and the scan starts; otherwise the flag stays set, waiting for
    // STATE_ON.
    if (!service.advertiser.canScan()) {
        service.restartPendingAfterKill = false
        return
    }
    if (service.advertiser.isBluetoothEnabled()) {
        Log.i("VoiceSatelliteBluetooth", "Bluetooth restored (fallback), restarting proxy scan")
        service.restartPendingAfterKill = false
        service.startProxyScan(onRestart)
    } else {
        Log.w("VoiceSatelliteBluetooth", "Bluetooth still off after kill; waiting for STATE_ON")
    }
}
