/*
 * Acts as a one-argument callback writing into one MutableState, with kind choosing how the
 * argument is cast or combined with the stored value. Most kinds store the cast argument, so a
 * wrong type throws ClassCastException; kind 2 ignores it and stores false, kinds 3 and 10 return
 * a StateDisposer over the state instead of Unit, and kinds 4, 5 and the last branch check the
 * stored value first.
 */
@file:Suppress("UNCHECKED_CAST")

package app.actions

import androidx.compose.runtime.MutableState
import com.example.ava.services.VoiceSatelliteService
import effects.StateDisposer
import model.RailItem
import ui.PanelState
import ui.TextLayouts

class StateSetterLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                state.value = value as Float
                return Unit
            }
            1 -> {
                state.value = value as VoiceSatelliteService
                return Unit
            }
            2 -> {
                state.value = false
                return Unit
            }
            3 -> return StateDisposer(state, 1)
            4 -> {
                val layout = value as m1.I
                // Flags the text once it is wider than its maximum width.
                if (!(state.value as Boolean)) {
                    // Once true, the flag is never reset here, and when maxWidth is Int.MAX_VALUE
                    // it is never set.
                    val maxWidth = D1.a_2.h(layout.a.j)
                    if (maxWidth != Int.MAX_VALUE && TextLayouts.measuredWidth(layout) > maxWidth) {
                        state.value = true
                    }
                }
                return Unit
            }
            5 -> {
                val layout = value as m1.I
                // The stored layout is replaced only when TextLayouts.sameLayout reports a
                // difference, so an equal layout causes no state write.
                if (!TextLayouts.sameLayout(layout, state.value as m1.I?)) {
                    state.value = layout
                }
                return Unit
            }
            6 -> {
                state.value = value as RailItem
                return Unit
            }
            7 -> {
                state.value = value as String
                return Unit
            }
            8 -> {
                state.value = value as PanelState
                return Unit
            }
            9 -> {
                state.value = value as String
                return Unit
            }
            10 -> return StateDisposer(state, 2)
            else -> {
                // Toggling {"a"} with "a" gives an empty set and with "b" gives {"a", "b"}; a new
                // set is stored each time.
                val id = value as String
                // Toggles the id in the selected set.
                state.value = if ((state.value as Set<String>).contains(id)) {
                    (state.value as Set<String>) - id
                } else {
                    (state.value as Set<String>) + id
                }
                return Unit
            }
        }
    }
}
