/*
 * Bundles deferred work as a no-argument function whose branch is picked by kind, while number,
 * first and second hold captured values in kind-specific roles. Kind 0 commits a draft float, kind
 * 1 fades out touchpad views, and every kind other than 0 to 3 plays a touch sound and bumps a
 * bounded counter. The constructors differ in argument order, and the TouchPadOverlay one fixes
 * kind to 1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.view.View
import app.support.AvaHelpers
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.touchpad.TouchpadItemCallback
import kotlin.math.roundToInt

class DeferredActionLambda : Function0<Any> {
    val kind: Int
    val number: Int
    val first: Any?
    val second: Any?

    constructor(number: Int, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.number = number
        this.first = first
        this.second = second
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val previous = number
                val onChange = first as (Int) -> Unit
                val state = second as MutableState<Float?>
                val current = state.value
                // With a null draft the call writes nothing and reports nothing.
                if (current != null) {
                    // Snaps to steps of 5 within 0..500.
                    val rounded = ((current / 5.0f).roundToInt() * 5).coerceIn(0, 500)
                    state.value = rounded.toFloat()
                    // For a draft of 247.6 the steps are 49.52, then 50, then 250; a draft of
                    // 502.6 rounds to 505 and is clamped to 500. The snapped value is always
                    // written back, but onChange fires only when it differs from previous.
                    if (rounded != previous) {
                        onChange(rounded)
                    }
                }
                return Unit
            }
            1 -> {
                val menu = first as TouchPadOverlay
                val items = second as ArrayList<*>
                val index = number
                menu.fadeOutViews(items as List<View>, index, TouchpadItemCallback(menu, index))
            }
            // Kind 2 copies kotlinx.serialization internals (DeferredActionLambda.library.kt); kind 3
            // waits in DeferredActionLambda.waiting.kt.
            2, 3 -> throw IllegalStateException("DeferredActionLambda kind $kind is out of the build")
            else -> {
                val context = first as Context
                val limit = number
                val counter = second as MutableIntState
                AvaHelpers.playTouchSound(context)
                // The counter stops at limit: with limit 3 a counter already at 3 stays 3, though
                // the sound still plays.
                if (counter.intValue < limit) {
                    counter.intValue = counter.intValue + 1
                }
                return Unit
            }
        }
        return Unit
    }

    constructor(menu: TouchPadOverlay, items: ArrayList<*>, number: Int) {
        kind = 1
        first = menu
        second = items
        this.number = number
    }

    constructor(first: Any?, number: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
    }
}
