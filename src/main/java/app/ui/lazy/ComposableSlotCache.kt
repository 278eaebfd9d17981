/*
 * Keeps one q_2 entry per key in lambdaCache and returns its d, building d once through e_2 when
 * it is null. cachedLambda makes a new entry whenever none is stored or the stored c and b differ
 * from groupKey and arg. lookupSlot answers from the stored entry's b first and otherwise from the
 * h_2 given by slotProvider.
 */
package app.ui.lazy

import E0.c_2
import R.M_2
import c0.h_2
import c0.i
import app.ui.lazy.q_2
import y0.e_2
import z0.b_2

class ComposableSlotCache(
    val stateHolder: b_2,
    val slotProvider: i,
) {
    val lambdaCache = M_2<Any?, q_2>()

    fun cachedLambda(groupKey: Int, key: Any?, arg: Any?): Function2<*, *, *> {
        val entry = lambdaCache.g(key)
        if (entry == null || entry.c != groupKey || entry.b != arg) {
            val lambdaImpl = q_2(this, groupKey, key, arg)
            lambdaCache.m(key, lambdaImpl)
            val composable = lambdaImpl.d
            if (composable == null) {
                val content = c_2(this, lambdaImpl, 12)
                val composableLambda = e_2(1403994769, content, true)
                lambdaImpl.d = composableLambda
                return composableLambda
            }
            return composable
        }

        val composable = entry.d
        if (composable == null) {
            // An existing entry is built against its own e, not this, unlike the fresh entry
            // above.
            val content = c_2(entry.e, entry, 12)
            val composableLambda = e_2(1403994769, content, true)
            entry.d = composableLambda
            return composableLambda
        }
        return composable
    }

    fun lookupSlot(o: Any?): Any? {
        if (o == null) return null
        val entry = lambdaCache.g(o)
        if (entry != null) {
            return entry.b
        }

        val slotTable = slotProvider.invoke() as h_2
        val anchor = slotTable.d.f(o)
        // A result of -1 from f is treated as not found, so null is returned.
        if (anchor != -1) {
            return slotTable.a(anchor)
        }
        return null
    }
}
