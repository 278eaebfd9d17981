package app.voice2

import android.util.Log
import app.bluetooth.AssistantRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Checks every 30 s whether the running proxy scan session should be rebuilt.
internal suspend fun rotateProxyScan(
    controller: BluetoothController,
    filteredScan: Boolean,
    scope: CoroutineScope
) {
    with(controller) {
        // Counts every 30 s tick, including ticks where no check ran.
        var elapsedMillis = 0L
        while (scope.isActive) {
            delay(30_000L)
            elapsedMillis += 30_000L

            // Acts only while a proxy scan is running, no other rotation job is active and no
            // rotation is in progress.
            if (proxyScanJob?.isActive == true && rotationJob?.isActive != true && !rotating) {
                // Simulated runs skip every check, but elapsed time keeps growing.
                if (AssistantRunner.simulated) continue

                if (controller.displayState() != filteredScan) {
                    Log.i(
                        "VoiceSatelliteBluetooth",
                        "Proxy scan strategy no longer matches the display state; rebuilding"
                    )
                    restartProxyScan(scheduleRotation = true)
                    // The loop ends after any restart, so a call restarts the scan at most once.
                    break
                }

                if (
                    advertiser.silentStartMillis > 0L &&
                    !advertiser.deviceActive
                ) {
                    Log.i(
                        "VoiceSatelliteBluetooth",
                        "Every tracked device went silent together; rotating proxy scan session now"
                    )
                    restartProxyScan(scheduleRotation = true)
                    break
                }

                // Unfiltered sessions rotate after 240 s, which is 8 ticks.
                if (!filteredScan && elapsedMillis >= 240_000L) {
                    Log.d(
                        "VoiceSatelliteBluetooth",
                        "Rotating long-running filtered screen-off proxy scan session"
                    )
                    restartProxyScan(scheduleRotation = true)
                    break
                }
            }
        }
    }
}
