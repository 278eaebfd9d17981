/*
 * Saves the state of a suspended resolve call. On resumption, invokeSuspend stores the outcome in
 * result and re-enters resolve with empty arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ai.slice

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ManagerContinuation(val manager: RemoteAiManager, completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    public var flagValue: Ref.IntRef? = null
    public var step: Int = 0
    public var timeout: Long = 0
    public var listener: com.google.android.material.navigation.o_2? = null
    public var result: Any? = null
    public var resumeMark: Int = 0
    public var callId: String? = null
    public var scope: L5.g? = null
    public var store: Store? = null
    public var holder: Ref.ObjectRef<*>? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Flag the frame as resumed before re-entering resolve.
        this.resumeMark = this.resumeMark or Int.MIN_VALUE
        return manager.resolve(null, null, null, 0, this)
    }
}
