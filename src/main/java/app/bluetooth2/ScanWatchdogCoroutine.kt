/*
 * Watches a running Bluetooth proxy scan in an endless loop and escalates recovery when no
 * advertisements arrive for too long. Each pass sleeps for an interval picked by the controller's
 * scan mode. It skips the pass when the scan is inactive, paused, mid-kill or Bluetooth is off,
 * and otherwise compares the time since the last advert against a stale limit. Recovery climbs
 * from observation (API 26+), to soft restarts via stopScan then startScan, to a stack probe and
 * finally a Bluetooth process kill through root or Shizuku. State is shared through controller
 * fields such as lastAdvertAt, quietSince, softRecoveryCount, lastKillAt and killCooldownMs, and
 * the loop ends only by returning after a rotation, a back-off or a kill.
 */
package app.bluetooth2

import app.voice2.BluetoothController
import app.voice2.StackProbeResult
import app.bluetooth.AssistantRunner
import com.example.ava.BluetoothHelper
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils
import android.os.Build
import android.util.Log
import kotlinx.coroutines.delay

class ScanWatchdogCoroutine {
    /**
     * Suspends only in delay, so cancelling the calling coroutine stops the loop there; every
     * other exit is an explicit return.
     */
    suspend fun runController(controller: BluetoothController) {
        var delayMs: Long
        var staleLimitMs: Long
        while (true) {
            // Check interval and stale limit depend on the scan mode.
            when (controller.scanMode()) {
                // In every mode the stale limit spans several checks: 25 s over 10 s checks, 8 s
                // over 2 s checks, 15 s over 5 s checks.
                0 -> { delayMs = 10000L; staleLimitMs = 25000L }
                2 -> { delayMs = 2000L; staleLimitMs = 8000L }
                else -> { delayMs = 5000L; staleLimitMs = 15000L }
            }
            delay(delayMs)

            val job = controller.scanJob
            // With no active scan job or the proxy disabled there is nothing to watch, so the loop
            // just waits for the next pass.
            if (job == null || !job.isActive || !controller.isProxyEnabled()) {
                continue
            }

            if (AssistantRunner.isRunning || controller.scanPaused) {
                // Refreshing lastAdvertAt while the scan is deliberately idle keeps that time from
                // counting as silence, so resuming does not trigger recovery at once.
                controller.lastAdvertAt = System.currentTimeMillis()
                continue
            }

            // Set further down just before an asynchronous kill; while it is true the watchdog
            // makes no recovery attempts.
            if (controller.killInProgress) {
                continue
            }

            if (controller.bluetoothState.isBluetoothOff()) {
                android.util.Log.w("VoiceSatelliteBluetooth", "Proxy scan stale while system Bluetooth is off — requesting enable")
                // Resetting the advert time gives the adapter a full stale window after the enable
                // request before it counts as quiet again.
                controller.lastAdvertAt = System.currentTimeMillis()
                controller.requestBluetoothEnable("proxy-watchdog")
                continue
            }

            val elapsedRunning = System.currentTimeMillis() - controller.scanStartedAt
            val elapsedQuiet = System.currentTimeMillis() - controller.lastAdvertAt
            
            // Rotation happens only after more than 600000 ms (10 minutes) of running while not
            // busy and still receiving adverts; the return ends this watchdog. A stale long
            // session falls through to recovery instead.
            if (!controller.isBusy() && elapsedRunning > 10 * 60 * 1000) {
                if (elapsedQuiet <= staleLimitMs) {
                    android.util.Log.d("VoiceSatelliteBluetooth", "Rotating proxy scan session (${elapsedRunning}ms)")
                    controller.rotateScanSession(false)
                    return
                }
            }

            if (elapsedQuiet <= staleLimitMs) {
                // Clearing quietSince restarts the 45 s observation window from zero the next time
                // silence appears.
                controller.quietSince = 0L
                continue
            }

            val now = System.currentTimeMillis()

            // On API 26+ the silence is observed for 45 s before any recovery.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                if (controller.quietSince == 0L) {
                    // Example: silence first seen at T means recovery can start no earlier than a
                    // pass at T+45000; in mode 2 that takes about 23 two-second passes.
                    controller.quietSince = now
                    Log.d(
                        "VoiceSatelliteBluetooth",
                        "Proxy scan quiet (${elapsedQuiet}ms) — observing 45000ms before recovery (API ${Build.VERSION.SDK_INT})"
                    )
                    continue
                }

                if (now - controller.quietSince < 45000L) {
                    continue
                }
            }

            // Fully booked GATT: prefer a soft restart.
            val slots = controller.gattServer?.slotUsage()
            // A first slot value of 0 counts as fully booked; with no GATT server the check is
            // false.
            val isWaitingForGattSpace = slots != null && slots.first == 0

            if (isWaitingForGattSpace) {
                android.util.Log.w("VoiceSatelliteBluetooth", "Proxy scan stale (${elapsedQuiet}ms) but GATT fully booked — soft restart")
                controller.stopScan()
                controller.startScan()
                continue
            }

            // Cooldown between bluetooth process kills.
            val killCooldownMs = controller.killCooldownMs
            val timeSinceLastAnyKill = now - controller.lastKillAt
            // Example: after a kill the cooldown is 600000 ms, so for 10 minutes API 26+ only
            // waits, while older APIs soft-restart on every stale pass.
            if (timeSinceLastAnyKill < killCooldownMs) {
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                    android.util.Log.d("VoiceSatelliteBluetooth", "Proxy scan stale (${elapsedQuiet}ms) — kill cooldown active, soft restart")
                    controller.stopScan()
                    controller.startScan()
                }
                continue
            }

            // Escalation past this point on API 26+ needs softRecoveryCount to reach 3; this loop
            // only reads the count here and resets it after a confirmed dead probe.
            val shouldDeferStaleEscalation = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                controller.softRecoveryCount < 3
            if (shouldDeferStaleEscalation) {
                controller.stopScan()
                android.util.Log.w(
                    "VoiceSatelliteBluetooth",
                    "Proxy scan quiet confirmed (${elapsedQuiet}ms, observed ${now - controller.quietSince}ms) — soft recovery ${controller.softRecoveryCount}/3 (API ${android.os.Build.VERSION.SDK_INT}, kill deferred)"
                )
                controller.startScan()
                continue
            }

            // A shared Wi-Fi/Bluetooth radio rules out the kill path, so only a soft restart is
            // done.
            if (BluetoothHelper.sharesWifiRadio(controller.context)) {
                android.util.Log.w("VoiceSatelliteBluetooth", "Proxy scan stale (${elapsedQuiet}ms) — skip bluetooth process kill (shared Wi-Fi/BT radio or Wi-Fi is on)")
                controller.stopScan()
                controller.startScan()
                continue
            }

            // Escalate: probe the bluetooth stack if we have root/shizuku
            if (com.example.ava.utils.RootUtils.isRootAvailable() || com.example.ava.utils.ShizukuUtils.isShizukuPermissionGranted()) {
                when (controller.probeStack()) {
                    StackProbeResult.DEAD -> {
                        val sdk = Build.VERSION.SDK_INT
                        Log.w(
                            "VoiceSatelliteBluetooth",
                            "Proxy scan stale (${elapsedQuiet}ms since last advert) — killing bluetooth process (API $sdk, ${if (sdk < 26) "legacy aggressive" else "cautious after observe + soft failures"}, stack probe confirmed dead)"
                        )
                        // Resetting both counters means a fresh observation and soft-recovery
                        // cycle follows the kill.
                        controller.softRecoveryCount = 0
                        controller.quietSince = 0L
                        if (controller.isProxyEnabled()) {
                            if (BluetoothHelper.sharesWifiRadio(controller.context)) {
                                Log.w("VoiceSatelliteBluetooth", "Stale proxy kill skipped: Bluetooth shares the Wi-Fi radio")
                            } else {
                                val sendMessage = controller.sendMessage
                                if (sendMessage != null) {
                                    // Scanners, the recovery job and connections are torn down,
                                    // and the flags are set, before the asynchronous kill starts.
                                    // That way killInProgress, the refreshed advert time and the
                                    // 10-minute cooldown already hold when the callback runs.
                                    controller.releaseScanners()
                                    controller.recoveryJob?.cancel()
                                    controller.recoveryJob = null
                                    controller.disconnectAll()
                                    controller.killInProgress = true
                                    controller.lastKillAt = System.currentTimeMillis()
                                    controller.lastAdvertAt = System.currentTimeMillis()
                                    controller.killCooldownMs = 600000L
                                    val onKilled = { controller.onBluetoothProcessKilled(sendMessage) }
                                    // Root is preferred when both root and Shizuku are available;
                                    // either way the watchdog returns and onBluetoothProcessKilled
                                    // receives the captured sendMessage.
                                    if (RootUtils.isRootAvailable()) {
                                        RootUtils.killBluetoothProcessAsync(onKilled)
                                        return
                                    }
                                    ShizukuUtils.killBluetoothProcessAsync(onKilled)
                                    return
                                }
                                Log.w("VoiceSatelliteBluetooth", "Stale proxy kill skipped: sendMessage not set")
                            }
                        }
                        // Reached when a dead stack cannot be killed (proxy disabled, shared radio
                        // or no sendMessage), so a soft restart is the only action left.
                        controller.startScan()
                    }
                    StackProbeResult.REGISTRATION_REFUSED -> {
                        Log.w(
                            "VoiceSatelliteBluetooth",
                            "Proxy scan quiet (${elapsedQuiet}ms) and the stack refuses to register our scanner — releasing this app's scanners and backing off instead of killing bluetooth"
                        )
                        // Releasing this app's scanners and backing off ends the watchdog instead
                        // of restarting a scan the stack would refuse.
                        controller.stopScan()
                        controller.releaseScanners()
                        controller.backOff("Scanner registration refused")
                        return
                    }
                    StackProbeResult.HEALTHY -> {
                        Log.i(
                            "VoiceSatelliteBluetooth",
                            "Proxy scan quiet (${elapsedQuiet}ms) but stack probe healthy — environment is just quiet, kill skipped"
                        )
                        // quietSince is not cleared, so on API 26+ a later stale pass skips the 45
                        // s observation wait and reaches the probe again.
                        controller.markStackHealthy()
                    }
                    StackProbeResult.SCAN_WEDGED -> {
                        Log.w(
                            "VoiceSatelliteBluetooth",
                            "Stack probe saw adverts the main scan missed — main scan session wedged, soft restart instead of kill"
                        )
                        // The stack itself still delivers adverts, so restarting only the main
                        // scan session targets the wedged part.
                        controller.stopScan()
                        controller.startScan()
                    }
                }
            } else {
                android.util.Log.w("VoiceSatelliteBluetooth", "Proxy scan stale (${elapsedQuiet}ms) — no root/Shizuku, soft restart only")
                // Without elevated access every stale pass repeats this restart, with no limit on
                // how many times.
                controller.stopScan()
                controller.startScan()
            }
        }
    }
}
