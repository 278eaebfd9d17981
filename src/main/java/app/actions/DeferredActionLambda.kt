@file:Suppress("UNCHECKED_CAST")

package app.actions

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import android.view.View
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.touchpad.TouchpadItemCallback
import kotlin.math.roundToInt
import velravo.VelravoManager
import util.Feedback

/**
 * One action class whose kind picks the behaviour. The constructors differ in argument order, so
 * check which one a call site uses.
 */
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
                // A null draft means no drag is in progress, so nothing is snapped or reported.
                if (current != null) {
                    // Snaps to steps of 5 within 0..500.
                    val rounded = ((current / 5.0f).roundToInt() * 5).coerceIn(0, 500)
                    state.value = rounded.toFloat()
                    // The draft is always snapped, but onChange fires only when the snapped value
                    // differs from the previous one.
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
            2 -> {
                val count = number
                val name = first as String
                val descriptor: l6.S_2 = second as l6.t_2
                // One element per entry, each named name plus "." plus that entry. The count must
                // not exceed the size of descriptor.e.
                val elements = arrayOfNulls<j6.e_2>(count)
                for (i in 0 until count) {
                    elements[i] = x7.j_2.m(name + "." + descriptor.e[i], j6.i.i, emptyArray<j6.e_2>())
                }
                return elements
            }
            3 -> {
                val manager = first as VelravoManager
                val port = number
                val id = second as String
                // The check and all state updates run as one step under manager.lock.
                synchronized(manager.lock) {
                    if (manager.server != null) {
                        val pendingPort = manager.pendingPort
                        // Only reacts when the request still matches the pending one.
                        if (pendingPort != null && (pendingPort == port && manager.pendingId == id)) {
                            // Clears the retry state so that a later drop starts counting again
                            // from zero.
                            manager.reconnecting = false
                            manager.retryCount = 0
                            manager.connected.value = true
                            manager.logger.i("ws://0.0.0.0:$port/velravo")
                            // Connects only if the client isn't already connected. The session
                            // starts in both cases.
                            if (!manager.client.state.isConnected.value) {
                                manager.client.connect(port, id)
                            }
                            manager.startSession(port, id)
                        }
                    }
                }
            }
            else -> {
                val context = first as Context
                val limit = number
                val counter = second as MutableIntState
                // Feedback is given on every tap, even when the counter is already at its limit.
                Feedback.onTap(context)
                // The counter stops at limit and never goes past it.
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
