/*
 * Keeps the suspended state of BleConnectionManager.connectWithDelay between suspensions. On
 * resume, invokeSuspend stores the result, sets the top bit of stateBits and calls
 * connectWithDelay again with this object as its continuation. That function's locals come back
 * from the fields here, not from the other arguments of that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bluetooth

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/** Continuation state of [BleConnectionManager.connectWithDelay]. */
internal class ConnectContinuation(
    val owner: BleConnectionManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var savedResult: Any? = null
    public var stateBits: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedResult = result
        // OR with Int.MIN_VALUE sets only the sign bit, leaving the lower bits intact.
        stateBits = stateBits or Int.MIN_VALUE
        return owner.connectWithDelay(0L, null as String?, 0, this)
    }

    public var counter: Long = 0L
    public var attempt: Int = 0
    public var retryCount: Int = 0
    public var address: String? = null
    public var probe: g6.c_2? = null
    public var pendingResult: Any? = null
    public var addressRef: Ref.ObjectRef<String?>? = null
    public var resultRef: Ref.ObjectRef<GattConnection?>? = null
    public var flagRef: Ref.BooleanRef? = null
    public var pendingRef: Ref.ObjectRef<Any?>? = null
}
