/*
 * Resets a shared index to -1 in one of two ways, chosen by the constructor used. The step form
 * clears the index at once, but only if it matches this step. The holder-only form waits 2500 ms
 * and then clears any index that is not negative.
 */
package app.voice.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class DelayedResetJob private constructor(
    private val mode: Int,
    private val step: Int,
    private val holder: MutableIntState,
) {
    constructor(step: Int, holder: MutableIntState) : this(0, step, holder)

    constructor(holder: MutableIntState) : this(1, 0, holder)

    suspend fun run() {
        when (mode) {
            0 -> {
                // Clears the index only while it still points at this step.
                if (holder.intValue >= 0 && step == holder.intValue) {
                    holder.intValue = -1
                }
            }
            else -> {
                // If the index is already cleared, the method returns without waiting.
                if (holder.intValue < 0) return
                delay(2500)
                // The index is checked again because it may have been cleared during the delay.
                if (holder.intValue >= 0) holder.intValue = -1
            }
        }
    }
}
