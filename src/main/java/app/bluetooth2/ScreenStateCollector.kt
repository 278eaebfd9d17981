package app.bluetooth2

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

/**
 * One collector type for five behaviours chosen by kind; the four fields hold different types for
 * each kind.
 */
class ScreenStateCollector(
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
            1 -> {
                handleProximity(value as Float?)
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

    suspend fun handleProximity(event: Float?) {
        val job = state as Ref.BooleanRef
        val tertiary = secondary as ProximitySensor
        @Suppress("UNCHECKED_CAST")
        val awayTask = scope as Ref.ObjectRef<ServiceTask?>
        val entity = primary as SatelliteScreen
        val powerManager = entity.powerManager
        if (event == null) return

        val flag = entity.proximityReading
        flag.updateState(null, event)

        val preferences: ExperimentalSettings = entity.settingsStore.get()
        if (preferences.proximitySendToHass) {
            val limit = event.toInt()
            // The upper reporting band starts at 120 for sensors whose maximum range is under 20,
            // otherwise at 130.
            val bufNum = if ((tertiary.range.maximum.value as Number).toFloat() < 20.0f) 120 else 130
            // With a maximum range of 10: 0 gives "idle", 5 gives "5", 50 gives "idle", 125 gives
            // "125"; with a maximum of 100, 125 gives "idle".
            val value = when {
                limit == 0 -> "idle"
                limit == 1 -> "1"
                limit in 2..10 -> limit.toString()
                limit >= bufNum -> limit.toString()
                else -> "idle"
            }
            // Only a changed value is sent to the sensor entity.
            if (value != entity.lastProximityState) {
                entity.lastProximityState = value
                entity.proximitySensor?.update(value)
            }
        }

        val isNearNow = event < tertiary.nearThreshold
        SensorStates.report(SensorKind.PROXIMITY, isNearNow)

        if (isNearNow) {
            // Coming near cancels any pending away task.
            awayTask.element?.cancel(null)
            awayTask.element = null
            entity.nearState.updateState(null, true)

            if (preferences.proximityWakeScreen && !powerManager.isInteractive) {
                val now = System.currentTimeMillis()
                // debounce repeated wake-ups
                if (now - entity.lastWakeTime > 3000L) {
                    val unlock = preferences.proximityAutoUnlock
                    val context: Context = entity.context

                    if (!powerManager.isInteractive) {
                        val flags = (if (unlock) PowerManager.ON_AFTER_RELEASE else 0) or
                                PowerManager.ACQUIRE_CAUSES_WAKEUP or
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK

                        // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, so the lock is
                        // released immediately; the 3000 ms timeout bounds it if release is not
                        // reached.
                        val wakeLock = powerManager.newWakeLock(flags, "Ava:ProximityWake")
                        wakeLock.acquire(3000L)
                        wakeLock.release()

                        if (unlock) {
                            try {
                                // NEW_TASK lets the activity start from a non-activity context.
                                val intent = Intent(context, BaseActivity::class.java).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    )
                                    putExtra("unlock", true)
                                }

                                context.startActivity(intent)
                            } catch (syc: Exception) {
                                CommonHelpers.log("Cannot start unlock activity: ", syc.message, "VoiceSatelliteScreen")
                            }
                        }
                    }
                    // The wake time is recorded even when the screen turned interactive before the
                    // lock was taken.
                    entity.lastWakeTime = now
                }
            }

        } else if (job.element && awayTask.element == null) {
            val useConst = preferences.proximityAwayDelay
            awayTask.element = Builders.launch(
                entity.scope, null,
                DelayedTask(1000L * useConst, entity, awayTask, null, 5),
                3
            )
        }

        // Stored so the next reading can detect the near-to-far transition.
        job.element = isNearNow
    }
}
