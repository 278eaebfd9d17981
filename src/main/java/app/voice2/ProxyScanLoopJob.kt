package app.voice2

import android.content.Context
import android.util.Log
import app.bluetooth.AssistantRunner
import app.modmanager.ModSupport
import java.lang.reflect.Method
import kotlinx.coroutines.delay

/**
 * Waits 2 s before resuming the scan.
 */
internal suspend fun resumeScanningAfterDelay(controller: BluetoothController) {
    delay(2_000L)
    controller.resumeScanning()
}

// Asks each supported device mod to recover Bluetooth; true as soon as one reports success.
internal fun recoverProxyScanFailures(context: Context, retryMode: Int): Boolean {
    val supportedManagers = ModSupport.supported
    val managers = ModSupport.findSupportedManagers(context)
    if (managers.isEmpty()) return false

    for (manager in managers) {
        // Tries the (Int) overload first, then (Context, Int); a manager with neither is skipped.
        val method =
            findRecoveryMethod(manager.managerClass, Int::class.javaPrimitiveType!!)
                ?: findRecoveryMethod(
                    manager.managerClass,
                    Context::class.java,
                    Int::class.javaPrimitiveType!!
                )
                ?: continue

        // A thrown exception, a non-Boolean result or an unexpected arity all count as not
        // recovered, and the loop moves on to the next manager.
        val recovered =
            runCatching {
                // The argument list is chosen by whichever overload the lookup found.
                when (method.parameterTypes.size) {
                    1 -> method.invoke(manager.instance, retryMode)
                    2 -> method.invoke(manager.instance, context, retryMode)
                    else -> false
                }
            }
                .onFailure { throwable ->
                    Log.w(
                        "ModDeviceSupport",
                        "Failed to invoke ${manager.managerClass.name}#recoverBluetoothProxyScanFailure",
                        throwable
                    )
                }
                .getOrNull() as? Boolean
                ?: false

        if (recovered) {
            return true
        }
    }

    return false
}

private fun findRecoveryMethod(
    managerClass: Class<*>,
    vararg parameterTypes: Class<*>
): Method? {
    // getMethod only sees public methods, inherited ones included; a lookup failure becomes null.
    return runCatching {
        managerClass.getMethod("recoverBluetoothProxyScanFailure", *parameterTypes)
    }.getOrNull()
}

internal suspend fun runProxyScanLoop(controller: BluetoothController) {
    with(controller) {
        // Without permissions this returns once and the loop never starts.
        if (!advertiser.hasBluetoothPermissions()) {
            Log.w(
                "VoiceSatelliteBluetooth",
                "Missing bluetooth permissions for scanning"
            )
            return
        }

        // Has no exit of its own; it ends only when the coroutine is cancelled.
        while (true) {
            if (scanIdleReset) {
                if (!AssistantRunner.simulated) {
                    advertiser.lastScanTimestamp = System.currentTimeMillis()
                }
            }

            // Both connect checks below use this one snapshot of the device list.
            val devices = advertiser.trackedDevices.value
            if (!advertiser.isReady()) {
                advertiser.resetScanState()
                advertiser.stopScan()
                // The interval is in seconds, so 5 gives a 5_000 ms wait.
                delay(advertiser.scanIntervalSeconds * 1_000L)
            } else if (advertiser.isRetrying()) {
                advertiser.stopScan()
                delay(advertiser.scanIntervalSeconds * 1_000L)
            } else {
                if (!isBusy() && !advertiser.scanEnabled) {
                    advertiser.startScan()
                }

                val isLowEndBleChip = advertiser.isLowEndBleChip()
                // The normal path won't connect while a proxy scan job is running; the low-end
                // path is gated by lowEndPending instead.
                val proxyScanJobActive = proxyScanJob?.isActive == true
                val shouldConnect = !isBusy() &&
                        !isLowEndBleChip &&
                        !proxyScanJobActive &&
                        devices.isNotEmpty() &&
                        advertiser.isBluetoothEnabled()
                val shouldConnectLowEnd = !isBusy() &&
                        isLowEndBleChip &&
                        devices.isNotEmpty() &&
                        advertiser.isBluetoothEnabled() && !lowEndPending

                if (shouldConnect) {
                    connectToDevices(devices)
                } else if (shouldConnectLowEnd) {
                    connectLowEnd()
                } else {
                    advertiser.stopScan()
                    delay(advertiser.scanIntervalSeconds * 1_000L)
                }
            }
        }
    }
}
