/*
 * Runs one of three coroutine bodies, chosen by caseIndex. Each body uses a resumable state
 * counter and the pending argument. Case 0 hands a callback to BluetoothController.runCallback.
 * Case 1 is an adapter keep-alive loop: it waits 30 s between checks and asks the controller to
 * recover the adapter while system Bluetooth stays off. Case 2 waits until proxy scan targets are
 * no longer unavailable and then restarts the proxy scan. Each wait sets state to 1 first, so a
 * resumed call continues after the wait instead of starting over.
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
import kotlinx.coroutines.isActive

class AdapterKeepAlive(val controller: BluetoothController, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 means the body has not started, and 1 means it is resuming after its single wait; any
     * other value throws.
     */
    var state: Int = 0
    /**
     * Holds the argument given to create: the callback in case 0, the CoroutineScope in cases 1
     * and 2. Cases 1 and 2 write the scope back before every wait so the resumed call can read it
     * again.
     */
    var pending: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any caseIndex other than 0 or 1 becomes 2, so for example 7 runs the same branch as 2.
        val job = AdapterKeepAlive(controller, completion as Continuation<Any?>, if (caseIndex == 0 || caseIndex == 1) caseIndex else 2)
        job.pending = value
        return job
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // A fresh instance per call keeps state and pending private to that run.
        return (create(p1, p2) as AdapterKeepAlive).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    val callback = pending as Function1<Any?, Any?>
                    result.throwOnFailure()
                    // pending is cleared before the callback is handed off. state is set to 1
                    // first, so a later resume takes the other branch and only rethrows a failure.
                    pending = null
                    state = 1
                    if (BluetoothController.runCallback(controller, callback, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                val scope = pending as CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A cancelled scope or disabled presence ends the job before the first 30 s
                    // wait.
                    if (!scope.isActive || !controller.advertiser.isPresenceEnabled()) return Unit
                    pending = scope
                    state = 1
                    if ((suspend { delay(30000L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Polls the adapter every 30 s while presence detection is enabled.
                while (controller.advertiser.isPresenceEnabled()) {
                    if (controller.advertiser.isBluetoothEnabled()) {
                        // Each poll that finds Bluetooth on resets recoveryDelayMs to 15000.
                        controller.recoveryDelayMs = 15000L
                    } else if (controller.advertiser.isAdapterRecoveryEnabled()) {
                        Log.w("VoiceSatelliteBluetooth", "Adapter keep-alive: system Bluetooth still off")
                        // Recovery runs only when Bluetooth is off and adapter recovery is
                        // enabled; otherwise the poll just waits.
                        controller.recoverAdapter("keepalive-poll")
                    }
                    // Checked again after the work, so a cancelled scope or disabled presence
                    // stops the loop before another 30 s wait.
                    if (!scope.isActive || !controller.advertiser.isPresenceEnabled()) break
                    pending = scope
                    state = 1
                    if ((suspend { delay(30000L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                val scope = pending as CoroutineScope
                when (state) {
                    0 -> result.throwOnFailure()
                    1 -> {
                        result.throwOnFailure()
                        // A resume after a wait that finds presence disabled ends the job without
                        // restarting the scan.
                        if (!controller.advertiser.isPresenceEnabled()) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits at least once, then for as long as no scan targets are available.
                if (state == 0 || controller.scanStatus() is ScanTargetsUnavailable) {
                    do {
                        if (!scope.isActive) return Unit
                        pending = scope
                        state = 1
                        if ((suspend { delay(30000L) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        // This check runs only when the delay finished without suspending; the
                        // suspended path makes the same check on resume above.
                        if (!controller.advertiser.isPresenceEnabled()) return Unit
                    } while (controller.scanStatus() is ScanTargetsUnavailable)
                }
                // A null scanTargets ends the job without starting a scan.
                val targets = controller.scanTargets
                if (targets != null) {
                    Log.i("VoiceSatelliteBluetooth", "Proxy scan targets available again; resuming")
                    controller.startProxyScan(targets)
                }
                return Unit
            }
        }
    }
}
