/*
 * Packages one loadRows call as a suspend lambda of two arguments. create copies the captured
 * values into a fresh instance bound to a new completion. invoke runs that copy at once, and
 * invokeSuspend forwards to loadRows with the lambda itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ai.slice

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CallInvokeLambda(
    val manager: RemoteAiManager,
    val callId: String,
    val scope: L5.g,
    val store: Store,
    val listener: com.google.android.material.navigation.o_2?,
    val timeout: Long,
    val active: Ref.IntRef,
    val holder: Ref.ObjectRef<*>,
    val index: Int,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val holder = this.holder
        val index = this.index
        return CallInvokeLambda(manager, callId, scope, store, listener, timeout, active, holder, index, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (this.create(scope, completion) as CallInvokeLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        // The Ref boxes are read only when this runs. active counts only when it holds exactly 1,
        // so 0 or 2 give false.
        val isActive = this.active.element == 1
        // A null element passes through, while any element of another type throws
        // ClassCastException.
        val handoff = this.holder.element as SliceHandoff?
        return manager.loadRows(callId, scope, store, listener, timeout, isActive, handoff, this.index, this)
    }
}
