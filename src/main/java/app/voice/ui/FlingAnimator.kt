/*
 * Turns drag deltas into stepped changes of the value held in velocity. Each delta is added to the
 * offset float state, and each full 24 px of it produces one step of 50 in the drag direction.
 * Every step is passed to ResponsiveSizes.end together with the bounds, the callbacks and the
 * other states. When the value stops changing at its limit, the leftover offset is dropped.
 */
package app.voice.ui

import android.content.Context

class FlingAnimator(
    @JvmField val minOffset: Long,
    @JvmField val maxOffset: Long,
    @JvmField val context: Context?,
    @JvmField val items: List<*>?,
    @JvmField val offset: q0.a0_2,
    @JvmField val velocity: q0.b0_2,
    @JvmField val snapTo: q0.b0_2,
    @JvmField val pageIndex: q0.b0_2,
    @JvmField val onChange: q0.g0_2,
    @JvmField val onSettle: q0.g0_2,
    @JvmField val onScrollLeft: q0.h0_2,
    @JvmField val onScrollRight: q0.h0_2
) : L5.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val delta = p2 as Float
        val baseUnit = ResponsiveSizes.baseUnit
        val offset = this.offset
        val floatState = offset as q0.f0_2
        // offset is cast to q0.f0_2 to read g(), and the same object is given to setFloatState as
        // the state to update.
        ResponsiveSizes.setFloatState(floatState.g() + delta, offset)
        // Each 24 px of accumulated drag moves the value by one step of 50, kept within -500..500
        while (Math.abs(floatState.g()) >= 24.0f) {
            val step: Long
            if (floatState.g() > 0.0f) {
                step = 50L
            } else {
                step = -50L
            }
            val velocity = this.velocity
            val next = N5.a_2.K((velocity.value as Number).toLong() + step, -500L, 500L)
            // If N5.a_2.K with bounds -500 and 500 returns the current value, the limit has been
            // reached. The offset resets to 0 and the loop ends, so drag past the bound does not
            // build up.
            if (next == (velocity.value as Number).toLong()) {
                ResponsiveSizes.setFloatState(0.0f, offset)
                break
            }
            ResponsiveSizes.end(
                context, items, minOffset, maxOffset, velocity, snapTo, onScrollLeft, onScrollRight,
                onChange, pageIndex, onSettle, next
            )
            // Removes one 24 px unit in the step's direction. A +60 px drag from an offset of 0
            // therefore makes two passes of the loop and leaves 12 px for the next delta.
            ResponsiveSizes.setFloatState(floatState.g() - (if (step > 0L) 24.0f else -24.0f), offset)
        }
        return Unit
    }
}
