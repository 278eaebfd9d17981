package app.ordering

// The mode of app.ordering.OrderedComparator that reaches library internals (Compose's LayoutNode and
// its ZComparator, SemanticsNode.layoutNode), with the constructor that selects it, moved here
// unchanged. Out of the build: the real library holds it itself.

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import java.util.Comparator

/** The library mode of [OrderedComparator]. */
class OrderedComparatorLibrary(private val base: Any, private val mode: Int) : Comparator<Any?> {

    /**
     * A bare delegate selects mode 1, the semantics-node tie-break.
     */
    constructor(delegate: Comparator<*>) : this(delegate, 1)

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        when (mode) {
            1 -> {
                var result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) {
                    // Nodes left equal are then ordered by their layout nodes through ZComparator.
                    result = LayoutNode.ZComparator.compare((a as SemanticsNode).layoutNode, (b as SemanticsNode).layoutNode)
                }
                result
            }
            else -> throw NoWhenBranchMatchedException()
        }
}
