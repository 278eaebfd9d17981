/*
 * Runs one of two uplink-opening coroutine bodies, chosen by caseIndex, both passing soundId and a
 * reason text to SatelliteController.openUplink. Case 1 first waits, then reads pendingWakeSounds
 * under wakeSoundLock. It opens the uplink only while the wake sound setting is enabled and this
 * sound is still pending; state tracks which wait a resumed call returns from.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.voice2

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Case 0 opens the uplink once the wake sound has completed. Case 1 is a watchdog: if the wake
 * sound is still pending after 2500 ms, it opens the uplink anyway.
 */
class WakeSoundWatchdog(val satellite: SatelliteController, val soundId: Long, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 is a fresh start, 1 resumes after the first wait, and 2 (case 1 only) resumes after the
     * watchdog's openUplink.
     */
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every non-zero caseIndex becomes 1, the watchdog.
        return WakeSoundWatchdog(satellite, soundId, completion as Continuation<Any?>, if (caseIndex == 0) 0 else 1)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as WakeSoundWatchdog).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val sat = satellite
                        val id = soundId
                        state = 1
                        // The uplink is opened unconditionally, with reason "wake sound complete"
                        // and this job's soundId.
                        if (sat.openUplink("wake sound complete", id, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        state = 1
                        if ((suspend { delay(2500L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        // A resume after the watchdog's openUplink ends the job without checking
                        // again.
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val sat = satellite
                // When the wake sound is disabled in config, the watchdog does nothing after its
                // wait.
                if (sat.config().enableWakeSound) {
                    val lockOwner = satellite
                    val lock = lockOwner.wakeSoundLock
                    val stillPending: Boolean
                    // Only the pending check holds wakeSoundLock; the lock is released before
                    // openUplink is called.
                    synchronized(lock) {
                        stillPending = lockOwner.pendingWakeSounds.isPending(soundId)
                    }
                    // If the sound is no longer pending when the wait ends, the watchdog opens
                    // nothing.
                    if (stillPending) {
                        Log.w("VoiceSatellite", "wake sound still playing after 2500ms — opening uplink")
                        val uplinkOwner = satellite
                        state = 2
                        if (uplinkOwner.openUplink("watchdog", soundId, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
