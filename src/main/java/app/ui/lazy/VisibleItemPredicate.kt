/*
 * Predicate that, on each call, casts itemRef's current element to k_2 and asks owner.x0 about it
 * at itemIndex.
 */
package app.ui.lazy

import Z0.e_2
import app.ui.lazy.k_2
import app.ui.lazy.n_2
import kotlin.jvm.internal.Ref

class VisibleItemPredicate(
    val owner: n_2,
    val itemRef: Ref.ObjectRef<*>,
    val itemIndex: Int,
) : e_2 {
    override fun a(): Boolean {
        val bState = itemRef.element as k_2
        val index = itemIndex
        return owner.x0(bState, index)
    }
}
