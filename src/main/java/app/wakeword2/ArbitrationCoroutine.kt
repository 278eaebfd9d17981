/*
 * Decides whether this device should answer a detected wake word by comparing its own score with
 * claims from other devices under a shared key. It initializes WakeWordArbiter on first use,
 * resolves and caches a device id, and combines confidence and energy into one integer score. It
 * checks the claims already present before registering its own. After a 180 ms suspension it
 * gathers the claims again and lets pickWinner decide. Every path that answers true records the
 * winning score, key and elapsed time on WakeWordArbiter.
 */
package app.wakeword2

import android.content.Context
import android.os.SystemClock
import android.util.Log

import app.voice.PresenceStateHolder

import kotlinx.coroutines.delay

private const val TAG = "WakeWordArbiter"

/**
 * Arbitration (suspend fn)
 */
suspend fun arbitrationCoroutine(
        context: Context,
        wakeWord: String,
        wakeKey: String,
        confidence: Float,
        energy: Float,
        timestamp: Long
    ): ArbiterResult {
            if (!WakeWordArbiter.initialized) {
                WakeWordArbiter.init(context)
            }

            // A blank cached id is replaced by the one from PresenceStateHolder and stored back,
            // so later calls skip that lookup.
            val deviceId = WakeWordArbiter.deviceId.takeIf { it.isNotBlank() }
                ?: PresenceStateHolder.resolveDeviceId(context.applicationContext).also {
                    WakeWordArbiter.deviceId = it
                }
            val key = WakeWordArbiter.buildKey(wakeWord, wakeKey)
            val clampedConfidence = confidence.coerceIn(0f, 1f)
            val clampedEnergy = energy.coerceIn(0f, 1f)
            // Energy weighs about nine times more than confidence. For example, confidence 0.8 and
            // energy 0.1 give 799 + 900 = 1699, and the maximum score is 999 + 9000 = 9999.
            val confidenceScore = (clampedConfidence * 999f).toInt()
            val energyScore = (clampedEnergy * 9000f).toInt()
            val score = confidenceScore + energyScore

            // Collect the claims already present before claiming ourselves
            val claims = WakeWordArbiter.collectClaims(
                now = timestamp,
                deviceId = deviceId,
                key = key
            )
            
            // Yield early if another device already leads by more than 400 points
            if (claims.isNotEmpty()) {
                val preview = WakeWordArbiter.pickWinner(deviceId, timestamp, score, claims)
                if (preview != deviceId) {
                    // The lead is measured against the highest score among all collected claims,
                    // not only the preview winner's. For example, a best claim of 2200 against our
                    // 1699 gives a delta of 501, which triggers the yield.
                    val previewScore = claims.maxOf { it.score }
                    val delta = previewScore - score
                    if (delta > 400) {
                        Log.d(TAG, "late yield to $preview key=$key lead=$delta score=$score")
                        // The own claim is still sent before returning, even though the result
                        // reports a loss.
                        WakeWordArbiter.tryClaim(deviceId, timestamp, key, score)
                        return ArbiterResult(false, "lost_to_$preview", claims.size)
                    }
                }
            }
            
            // Respond anyway if the claim could not be sent and the arbiter is not listening
            if (!WakeWordArbiter.tryClaim(deviceId, timestamp, key, score)) {
                // If the claim failed but the arbiter still reports initialized, the code falls
                // through to the normal wait.
                if (!WakeWordArbiter.initialized) {
                    Log.e(TAG, "arbitration failed: send and listen both down")
                    WakeWordArbiter.lastWinnerScore = score
                    WakeWordArbiter.lastArbitratedKey = key
                    WakeWordArbiter.lastArbitrationElapsed = SystemClock.elapsedRealtime()
                    return ArbiterResult(true, "error_fallback", 0)
                }
            }
            
            // Observe competing claims for 180ms
            delay(180)
            // The original wake timestamp is reused, so the second collection has the same time
            // reference and key as the first.
            val finalClaims = WakeWordArbiter.collectClaims(timestamp, deviceId, key)

            Log.d(
                TAG,
                "collected ${finalClaims.size} competitors key=$key wait=180ms score=$score conf=${String.format("%.2f", confidence)} rms=${String.format("%.3f", energy)}"
            )

            // With no claims after the wait, this device answers unopposed.
            if (finalClaims.isEmpty()) {
                WakeWordArbiter.lastWinnerScore = score
                WakeWordArbiter.lastArbitratedKey = key
                WakeWordArbiter.lastArbitrationElapsed = SystemClock.elapsedRealtime()
                return ArbiterResult(true, "no_competitors", 0)
            }

            val winner = WakeWordArbiter.pickWinner(deviceId, timestamp, score, finalClaims)
            val shouldRespond = winner == deviceId
            Log.d(TAG, "winner=$winner shouldRespond=$shouldRespond myScore=$score")

            // Only a win updates the last-arbitration fields; a loss leaves the previous values in
            // place.
            if (shouldRespond) {
                WakeWordArbiter.lastWinnerScore = score
                WakeWordArbiter.lastArbitratedKey = key
                WakeWordArbiter.lastArbitrationElapsed = SystemClock.elapsedRealtime()
            }

            return ArbiterResult(
                reason = if (shouldRespond) "won" else "lost_to_$winner",
                competitorCount = finalClaims.size,
                shouldRespond = shouldRespond
            )
        }
