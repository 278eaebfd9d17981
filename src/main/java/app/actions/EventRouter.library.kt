// Out of the build (build-excludes.txt): kinds 4 and 5 of app.actions.EventRouter, moved unchanged:
// kotlinx.coroutines' channel-sending and first-value collectors (its internal NULL and
// AbortFlowException), which the real library holds itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

/** The library kinds of [EventRouter], under the same kind numbers. */
public class EventRouterLibrary(private val target: Any?, private val kind: Int) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                (target as ProducerScope<Any>).let { holder ->
                    val element: Any = if (value == null) NULL else value
                    // Suspends while the channel cannot accept the element, slowing this
                    // collector.
                    holder.channel.send(element)
                    return
                }
            }

            5 -> {
                // Keeps the first value and stops the collection
                (target as Ref.ObjectRef<Any?>).element = value
                // The exception carries this collector as its owner, so only the matching catcher
                // treats it as a normal stop rather than an error.
                throw AbortFlowException(this)
            }

        }
    }
}
