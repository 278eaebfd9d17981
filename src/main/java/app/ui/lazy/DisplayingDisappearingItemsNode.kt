/*
 * Node wrapping an animator. The animator is lateinit, so every member that reads it, equals and
 * hashCode included, throws if used before it is assigned. When the animator's h list is empty, i
 * only calls scope.a(); p0 calls the animator's c and then clears its b.
 */
package app.ui.lazy

import C0.q_2
import androidx.compose.foundation.lazy.layout.b_2
import b1.I
import b1.o_2

class DisplayingDisappearingItemsNode : q_2(), o_2 {
    lateinit var animator: b_2

    override fun i(scope: I) {
        val sortedAnimators = animator.h
        if (sortedAnimators.isEmpty()) {
            scope.a()
            return
        }

        c0.q_2.w(sortedAnimators[0])
        throw NullPointerException()
    }

    override fun n0() {
        // Nothing to do on attach.
    }

    override fun p0() {
        val currentAnimator = animator
        currentAnimator.c()
        currentAnimator.b = null
    }

    override fun H() {
        // No op
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        // Two nodes are equal exactly when their animators are equal, which matches hashCode.
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ')'
    }
}
