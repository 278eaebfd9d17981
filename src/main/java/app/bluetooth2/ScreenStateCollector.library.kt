package app.bluetooth2

// The cases of app.bluetooth2.ScreenStateCollector that copy library internals, moved here unchanged: Compose's
// interaction-state node (kind 0), kotlinx.coroutines' flatMapMerge concurrency semaphore (kind 2, with acquire),
// its mapLatest/transformLatest child (kind 3) and Compose's text-field focus rect (the last kind). Out of the
// build: the real libraries hold these internals themselves.

import android.content.Context
import android.content.Intent
import android.os.PowerManager

import channels.SendScope
import com.example.ava.BaseActivity
import com.example.ava.settings.ExperimentalSettings
import coroutines.Builders
import coroutines.ServiceTask
import coroutines.TaskScope
import flowops.ChannelSender
import flowops.ChildCancelledError
import flowops.LatestTransformFlow
import flowops.LatestValueBlock
import flows.ValueCollector
import flows.ValueFlow
import interactions.Focused
import interactions.HoverEntered
import interactions.HoverExited
import interactions.PressCancelled
import interactions.Pressed
import interactions.Released
import interactions.Unfocused
import interactions.UserInteraction
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import nodes.NodeUtils
import app.voice2.CommonHelpers
import satellite.SatelliteScreen
import satellite.SuspendBlock
import sensors.ProximitySensor
import sensors.SensorKind
import sensors.SensorStates
import sync.CountingSemaphore
import sync.PermitQueue
import textfield.InputSession
import textfield.TextFieldHelper
import textinput.EditValue
import textinput.OffsetMap
import textstate.TextFieldState
import timers.DelayedTask

/** The library kinds of [ScreenStateCollector], under the same kind numbers. */
class ScreenStateCollectorLibrary(
    val primary: Any?,
    val secondary: Any?,
    val scope: Any?,
    val state: Any?,
    val kind: Int
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val v = value as UserInteraction
                val focusCount = scope as Ref.IntRef
                val hoverCount = secondary as Ref.IntRef
                val pressCount = primary as Ref.IntRef

                // Counters allow overlapping interactions: two Pressed then one Released leaves 1,
                // so the node still counts as pressed.
                when (v) {
                    is Pressed -> pressCount.element++
                    is Released -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverEntered -> hoverCount.element++
                    is HoverExited -> hoverCount.element--
                    is Focused -> focusCount.element++
                    is Unfocused -> focusCount.element--
                }

                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0

                val entity = state as HighlightNode
                var changed = false
                if (entity.pressed != pressed) {
                    entity.pressed = pressed
                    changed = true
                }
                if (entity.hovered != hovered) {
                    entity.hovered = hovered
                    changed = true
                }
                if (entity.focused != focused) {
                    entity.focused = focused
                    changed = true
                }

                // Draw is invalidated only when one of the three flags actually flipped.
                if (changed) {
                    NodeUtils.invalidateDraw(entity)
                }
            }
            2 -> {
                acquire(value as ValueFlow)
            }
            // The previous child is cancelled and joined before the next one starts, so at most
            // one LatestValueBlock runs at a time.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val previous = primary as Ref.ObjectRef<ServiceTask?>
                val action = previous.element
                if (action != null) {
                    action.cancel(ChildCancelledError("Child of the scoped flow was cancelled"))
                    action.join()
                }
                @Suppress("UNCHECKED_CAST")
                previous.element = Builders.launch(
                    secondary as TaskScope, null,
                    LatestValueBlock(scope as LatestTransformFlow, state as ValueCollector<Any?>, value, null),
                    1
                )
            }
            else -> {
                val b = value as Boolean
                val textState = scope as TextFieldState
                val session = primary as InputSession
                // The focused rect is reported only while focused with an open session; any other
                // case blurs the session.
                if (b && session.isOpen()) {

                    TextFieldHelper.notifyFocusedRect(
                        secondary as EditValue,
                        session,
                        textState.layoutResult(),
                        state as OffsetMap,
                        textState.delegate
                    )
                } else {

                    TextFieldHelper.onBlur(session)
                }
            }
        }
    }

    suspend fun acquire(inner: ValueFlow) {
        // A cancelled owner throws before any permit is taken.
        val owner = primary as ServiceTask?
        if (owner != null && !owner.isActive) {
            throw owner.cancellationException()
        }
        val mutex = secondary as CountingSemaphore
        val permits = mutex.permits
        var available: Int
        // A counter above the permit count is decremented again until it is back in range.
        do {
            available = PermitQueue.PERMITS.getAndDecrement(mutex)
        } while (available > permits)

        // No free permit: wait in the queue until one is released
        if (available <= 0) {
            suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                val callback = Builders.reusableContinuation(uCont.intercepted())
                try {
                    // If enqueueing fails, retry: a positive count resumes at once with a permit,
                    // otherwise try to enqueue again.
                    if (!mutex.addToQueue(callback)) {
                        while (true) {
                            val cur = PermitQueue.PERMITS.getAndDecrement(mutex)
                            if (cur <= permits) {
                                if (cur > 0) {
                                    callback.resume(Unit, mutex.onCancellationRelease)
                                    break
                                }
                                if (mutex.addToQueue(callback)) break
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // The claim on the continuation is released before the failure propagates.
                    callback.releaseClaim()
                    throw e
                }
                val result = callback.getResult()
                // COROUTINE_SUSPENDED suspends the caller until a permit is handed over; anything
                // else continues at once.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }

        // The launched block receives the semaphore together with the inner flow and sender.
        Builders.launch(
            scope as SendScope,
            null,
            SuspendBlock(inner, state as ChannelSender, mutex, null, 7),
            3
        )
    }
}
