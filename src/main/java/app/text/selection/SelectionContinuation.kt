/*
 * Keeps a suspending call's saved values and resume point between suspensions. On resume it stores
 * the result and calls x7.j_2.i again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.selection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of a suspending call; records its result and resume label.
internal class SelectionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var state: V0.K_2? = null

  var view: com.google.android.material.navigation.o_2? = null

  var target: kotlin.jvm.internal.t_2? = null

  var result: Any? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit is set on top of the resume point, which stays in the lower bits.
    label = label or Int.MIN_VALUE
    return x7.j_2.i(null, null, null, null, this)
  }
}
