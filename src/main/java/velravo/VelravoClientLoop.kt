package velravo

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.json.JSONObject

/**
 * kind picks the loop: 0 memory monitor, 1 rate control, 2 state push, 3 time heartbeat, anything
 * else watchdog. Each loop ends when the scope is cancelled or client.running turns false.
 */
internal suspend fun CoroutineScope.runVelravoClientLoop(kind: Int, client: VelravoClient) {
    when (kind) {
        0 -> {
        // Memory pressure monitoring for jitter buffer overflow protection
        // Monitors system memory and reduces buffer size if memory runs low
        while (isActive && client.running.get()) {
            try {
                val activityManager = client.context.getSystemService(Context.ACTIVITY_SERVICE) as? android.app.ActivityManager
                val memInfo = android.app.ActivityManager.MemoryInfo()
                activityManager?.getMemoryInfo(memInfo)

                // Integer division floors, so 99.9 MB counts as 99 and falls in the under-100
                // band.
                val availableMB = memInfo.availMem / (1024 * 1024)
                val isLowMemory = memInfo.lowMemory

                // Order matters: the lowMemory flag wins over the MB bands, and the under-50 check
                // must come first or the critical trim could never run.
                when {
                    isLowMemory -> {
                        android.util.Log.w(
                            "VelravoClient",
                            "System lowMemory flag set, trimming jitter buffer"
                        )
                        client.trimJitterBuffer(0.5, 200, "LOW")
                    }
                    availableMB < 50 -> {
                        // Critical: Less than 50 MB available
                        android.util.Log.e(
                            "VelravoClient",
                            "Critical memory available (${availableMB}MB), trimming jitter buffer"
                        )
                        client.trimJitterBuffer(0.3333333333333333, 150, "CRITICAL")
                    }
                    availableMB < 100 -> {
                        // Warning: Less than 100 MB available
                        android.util.Log.w(
                            "VelravoClient",
                            "Low memory available (${availableMB}MB), trimming jitter buffer"
                        )
                        client.trimJitterBuffer(0.5, 200, "MODERATE")
                    }
                }
            } catch (e: Exception) {
                android.util.Log.w("VelravoClient", "Error during memory monitoring", e)
            }

            // The delay sits outside the try, so a failed check still waits 5 s rather than
            // looping at once.
            delay(5000) // Check every 5 seconds
        }
    }

        1 -> {
        while (isActive && client.running.get()) {
            // While a reset is pending, don't push clock updates to the rate controller.
            if (client.pendingResetTime != 0L) {
                client.writer.setVolume(1.0f) // Ensure volume is back up
                client.rateController.reset() // Keep rate controller reset
                
                // Keep clearing: Ensure no manual clock updates occur during this window
                client.lastOffsetTime = Long.MIN_VALUE
                
                delay(1000)
                continue
            }

            val rateUpdateTimeUs = VelravoClient.nowMicros()

            // Update rate controller
            client.rateController.update(
                rateUpdateTimeUs,
                -client.clockSync.drift * 1_000_000.0, // A server clock that runs fast (drift > 0) leaves the output behind
                client.lastOffsetTime,
                client.referenceTime  // Pass actual measured offset for drift calculation
            )

            // Check for buffer starvation (no local queue for 4s)
            val hasActiveBuffer = client.lastChunkTime > 0 && (VelravoClient.nowMicros() - client.lastChunkTime) < 4000000

            // Offset of the last clock update relative to the reference time
            val offsetMs = if (client.lastOffsetTime != Long.MIN_VALUE && client.referenceTime > 0) {
                // The value is in microseconds, so the -5_000 threshold below means 5 ms behind.
                client.lastOffsetTime - client.referenceTime // μs
            } else {
                0L
            }

            val needsResync = offsetMs < -5_000L // μs

            // 100 ms while audio flows or the last update lags by more than 5 ms, else 400 ms.
            val delayMs = if (hasActiveBuffer || needsResync) {
                100L  // Fast updates when buffer active OR resyncing
            } else {
                400L  // Slower updates when playback is paused/empty
            }
            delay(delayMs)
        }
    }

        2 -> {
        while (isActive && client.running.get()) {
            // Wait for state data
            val stateData = client.stateQueue.take()
            
            val startTime = stateData.timestamp
            
            // Update lastStateTime so stats are current
            client.lastStateTime = startTime
            // The watchdog reads this wall-clock heartbeat and reports stats dead after 10 s
            // without a state.
            client.lastStatsTime = System.currentTimeMillis() // Update heartbeat

            // With the 1 s wait below, at most one state is emitted per second.
            client.emit(PlaybackCallback(client, stateData, startTime))

            // Push state updates every second
            delay(1000)
        }
    }

        3 -> {
        // Sync heartbeat loop: send client/time at adaptive intervals
        while (isActive && client.running.get()) {
            val clientTransmitted = VelravoClient.nowMicros()
            val payloadObj = JSONObject().put("client_transmitted", clientTransmitted)
            client.sendMessage(payloadObj, "client/time")

            // Adaptive interval based on sync quality and network conditions
            val clock = client.clockSync

            // Determine interval using both quality and jitter-based adjustments
            val baseIntervalMs = if (!clock.isSynced) {
                // Bootstrap: sync quickly for fast convergence
                50L
            } else {
                // First, determine quality-based interval
                val qualityInterval = when (clock.quality) {
                    SyncQuality.EXCELLENT -> 500L  // stable sync
                    SyncQuality.GOOD -> 250L       // good sync
                    SyncQuality.POOR -> 150L       // Normal: needs attention
                }

                // Then, apply jitter-based multiplier
                when (clock.jitterLevel()) {
                    // Worked numbers: EXCELLENT with LOW gives 400 ms, POOR with HIGH gives 180
                    // ms, and toLong truncates.
                    JitterLevel.LOW -> (qualityInterval * 0.8).toLong()    // 20% shorter
                    JitterLevel.MODERATE -> qualityInterval                 // No change: moderate jitter
                    JitterLevel.HIGH -> (qualityInterval * 1.2).toLong()   // 20% longer
                }
            }

            // Clamp to reasonable bounds (25ms to 2 seconds)
            val intervalMs = baseIntervalMs.coerceIn(25L, 2000L)

            // Smooth interval changes: only adjust if change is significant (>=10%) and >=2 seconds passed
            val now = System.currentTimeMillis()
            val currentSmoothed = clock.smoothedIntervalMs
            // Losing sync does not drop to 50 ms at once; the held interval stays until 2 s have
            // passed since the last accepted change.
            val smoothedInterval = if (currentSmoothed > 0) {
                val timeSinceLastAdjust = now - clock.lastAdjustTime
                // Example: held 250 and new 400 gives 0.6, accepted; held 250 and new 240 gives
                // 0.04, ignored.
                val changeRatio = kotlin.math.abs(intervalMs - currentSmoothed) / currentSmoothed.toDouble()

                // Leaving lastAdjustTime untouched on reject keeps the 2 s gap measured from the
                // last accepted change.
                if (timeSinceLastAdjust < 2000 || changeRatio < 0.1) {
                    // Keep current interval (no update, no timestamp change)
                    currentSmoothed
                } else {
                    // Significant change: accept new interval and update timestamp
                    clock.lastAdjustTime = now
                    intervalMs
                }
            } else {
                // First run: set timestamp and initial interval
                clock.lastAdjustTime = now
                intervalMs
            }

            clock.smoothedIntervalMs = smoothedInterval
            delay(smoothedInterval)
        }
    }

        else -> {
            // Returns at once if already stopped; otherwise the first 5 s wait keeps a new
            // connection from being flagged.
            if (!isActive || !client.running.get()) return
        val watchdogTimeoutMs = 10_000L // 10 seconds without activity
        val checkIntervalMs = 5_000L    // Check every 5 seconds

        // Give connection time to establish
        delay(5_000L)

        while (true) {
            val now = System.currentTimeMillis()
            // Both timestamps are wall-clock ms; the playback limit equals watchdogTimeoutMs.
            val playbackDead = (now - client.lastPlaybackTime > 10_000L)
            val statsDead = (now - client.lastStatsTime) > watchdogTimeoutMs

            if (playbackDead || statsDead) {
                android.util.Log.e(
                    "VelravoClient",
                    "Watchdog: playbackDead=$playbackDead statsDead=$statsDead"
                )

                // Dump full diagnostics for debugging
                VelravoClient.dumpDiagnostics(client)

                // Trigger recovery with specific reason
                val reason = when {
                    playbackDead && statsDead -> "watchdog_playback_stats_dead"
                    playbackDead -> "watchdog_playback_dead"
                    else -> "watchdog_stats_dead"
                }
                // Fires again on every 5 s check while either timestamp stays stale.
                client.triggerRecovery(reason)
            }

            // The stop test follows the health check, so one more check can run after running
            // turns false.
            if (!isActive || !client.running.get()) break
            delay(checkIntervalMs)
        }
    }
    }
}
