/*
 * Acts as a p_2 made of itself alone: d folds once, h and j test only this, and g combines through
 * A_2.t. runSuspended parks each caller in continuation, replacing the previous one, and returns
 * at once when stopped is true.
 */
package app.ui.lazy

import A0.A_2
import C0.p_2
import C0.r_2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class ResumableNode : p_2 {

    var continuation: CancellableContinuation<Unit>? = null

    var stopped: Boolean = false

    override fun d(operation: (Any?, p_2) -> Any?, initial: Any?): Any? {
        return operation.invoke(initial, this)
    }

    override fun g(other: r_2): r_2 {
        return A_2.t(this, other)
    }

    override fun h(predicate: (p_2) -> Boolean): Boolean {
        return predicate.invoke(this)
    }

    override fun j(predicate: (p_2) -> Boolean): Boolean {
        return predicate.invoke(this)
    }

    /** Suspends unless stopped; once resumed, also resumes the caller that was waiting before. */
    suspend fun runSuspended() {
        if (stopped) return

        // The earlier waiter is taken before continuation is overwritten, so it is resumed only
        // after this caller itself resumes.
        val exitedContinuation = continuation
        suspendCancellableCoroutine<Unit> { continuation = it }
        exitedContinuation?.resume(Unit)
    }
}
