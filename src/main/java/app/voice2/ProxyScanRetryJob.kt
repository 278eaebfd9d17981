package app.voice2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun retryProxyScan(
    controller: BluetoothController,
    retryMode: Int,
    scope: CoroutineScope
) {
    with(controller) {
        // Mode 6 waits a fixed 31 s, skips mod recovery and leaves the backoff unchanged.
        if (retryMode == 6) {
            Log.w(
                "VoiceSatelliteBluetooth",
                "Proxy scan rate-limited; waiting for scan quota before retry"
            )
            delay(31_000L)
            if (scope.isActive && controller.advertiser.isReady()) {
                rotationJob = null
                restartProxyScan(scheduleRotation = true)
            }
            return
        }

        val recoveredViaModManager =
            if (connection?.gattSlots()?.first == 0) {
                Log.w(
                    "VoiceSatelliteBluetooth",
                    "Skipping device Bluetooth recovery while proxy GATT is fully booked"
                )
                false
            } else {
                withContext(Dispatchers.IO) { recoverProxyScanFailures(context, retryMode) }
            }
        // Exponential backoff capped at one minute unless a device mod recovered Bluetooth
        val delayMillis =
            if (recoveredViaModManager) {
                1_500L
            } else {
                // Waits the current backoff, then doubles it for next time. For example, 8_000
                // waits 8 s and leaves 16_000; 40_000 leaves 60_000, which is the cap.
                retryBackoffMillis.also {
                    retryBackoffMillis = (it * 2).coerceAtMost(60_000L)
                }
            }
        delay(delayMillis)
        // The scope and readiness are checked again because either may have changed during the
        // wait.
        if (scope.isActive && controller.advertiser.isReady()) {
            Log.i(
                "VoiceSatelliteBluetooth",
                if (recoveredViaModManager) {
                    "Retrying proxy scan after device mod Bluetooth recovery"
                } else {
                    "Retrying proxy scan after failure (waited ${delayMillis}ms)"
                }
            )
            rotationJob = null
            restartProxyScan(scheduleRotation = true)
        }
    }
}
