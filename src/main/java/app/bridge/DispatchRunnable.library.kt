package app.bridge

// The cases of app.bridge.DispatchRunnable that copy library internals, moved here unchanged: Compose
// (the content-capture manager, AndroidComposeView), Material (CarouselLayoutManager, SideSheetBehavior's
// settling), androidx core's ActivityRecreator, dynamicanimation's frame loop, lifecycle's
// ProcessLifecycleOwner, androidx.activity, media3 (DefaultAnalyticsCollector, AdsMediaSource),
// Play services' service-connection groups and library futures and tasks under made-up names.
// Out of the build: the real libraries hold these internals themselves.

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.view.Choreographer

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.app.a_2
import androidx.core.app.b_2
import androidx.dynamicanimation.animation.c_2
import androidx.dynamicanimation.animation.d_2
import androidx.dynamicanimation.animation.g
import androidx.dynamicanimation.animation.j_2
import androidx.lifecycle.F_2
import androidx.lifecycle.m_2
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.ads.AdsMediaSource

import app.activity.ActivityTask
import app.activity.PendingRunnableHolder
import app.binder.ConnectionGroup
import app.binder.ConnectionRegistry
import app.contentcapture.CaptureEvent
import app.contentcapture.CaptureEventType
import app.contentcapture.ContentCaptureTracker
import app.deferred.DeferredAction
import app.errors.Errors
import app.future.CancellableFuture
import app.keepalive.KeepAliveSettings
import app.loader.LoaderTask
import app.nodes.SemanticsNodeEntry
import app.nodes.SemanticsNodeSnapshot
import app.semantics.SemanticsKeys
import app.sheet.SettlingTracker
import app.state.StateCloseTask
import app.state.StateRestartTask
import app.tasks.TaskBatch
import app.tasks.TaskHandle

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.common.util.concurrent.y_2

/** The library cases of [DispatchRunnable], under the same opcodes. */
class DispatchRunnableLibrary(val target: Any, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val stepType = ((target as AudioBuffer).overlay as Overlay).stepType as StepType?
                if (stepType != null) {
                    val state = stepType.state
                    org.mozilla.gecko.util.f_2.q()
                    // The pending flag is raised only once, and never after the state has
                    // finished.
                    if (!state.finished && !state.pending) {
                        state.pending = true
                    }
                }
            }
            1 -> {
                val task = target as StateCloseTask
                // The close happens only while the owner is in state 4. In any other state, the
                // call does nothing.
                if (task.owner.state == 4) {
                    task.owner.close(false)
                }
            }
            2 -> {
                val task = target as StateRestartTask
                // The restart happens only while the owner is in state 9.
                if (task.owner.state == 9) {
                    task.owner.restart()
                }
            }
            3 -> (target as CancellableFuture).cancel(true)
            5 -> {
                val tracker = target as ContentCaptureTracker
                val active = tracker.isActive()
                val previousNodes = tracker.previousNodes
                val view = tracker.view
                if (active) {
                    // Layout runs first so the semantics tree read below reflects the current
                    // frame.
                    view.measureAndLayout(true)
                    val previousIds = previousNodes.keys
                    // Disappear events are emitted before the subtree comparison and before
                    // previousNodes is rebuilt, because they depend on the old key set.
                    forEachOccupiedSlot(previousNodes.metadata) { index ->
                        val id = previousIds[index]
                        if (!tracker.currentNodes().contains(id)) {
                            tracker.events.add(CaptureEvent(id, tracker.eventTime, CaptureEventType.VIEW_DISAPPEAR, null))
                            tracker.updates.post(Unit)
                        }
                    }
                    tracker.compareSubtree(view.semanticsOwner.a(), tracker.previousRoot)
                    val currentNodes = tracker.currentNodes()
                    val currentIds = currentNodes.keys
                    forEachOccupiedSlot(currentNodes.metadata) { index ->
                        val id = currentIds[index]
                        val snapshot = previousNodes.get(id)
                        val node = currentNodes.get(id)?.node
                            ?: throw Errors.missingValue("no value for specified key")
                        val nodeId = node.id
                        val config = node.d.a
                        val configKeys = config.keys
                        // A node with no earlier snapshot reports its text unconditionally. A
                        // known node reports it only when the first text element changed.
                        if (snapshot == null) {
                            forEachOccupiedSlot(config.metadata) { keyIndex ->
                                val key = configKeys[keyIndex]
                                val textKey = SemanticsKeys.Text
                                if (key == textKey) {
                                    val texts = config.get(textKey) as List<*>?
                                    tracker.onTextChanged(nodeId, texts?.firstOrNull().toString())
                                }
                            }
                        } else {
                            forEachOccupiedSlot(config.metadata) { keyIndex ->
                                val key = configKeys[keyIndex]
                                val textKey = SemanticsKeys.Text
                                if (key == textKey) {
                                    val oldTexts = snapshot.config.a.get(textKey) as List<*>?
                                    val oldText = oldTexts?.firstOrNull()
                                    val newTexts = config.get(textKey) as List<*>?
                                    val newText = newTexts?.firstOrNull()
                                    if (oldText != newText) {
                                        tracker.onTextChanged(nodeId, newText.toString())
                                    }
                                }
                            }
                        }
                    }
                    // The snapshot is rebuilt from scratch after diffing, so the next run compares
                    // against this pass.
                    previousNodes.clear()
                    val latestNodes = tracker.currentNodes()
                    val latestIds = latestNodes.keys
                    val latestEntries = latestNodes.values
                    forEachOccupiedSlot(latestNodes.metadata) { index ->
                        val entry = latestEntries[index] as SemanticsNodeEntry
                        previousNodes.set(latestIds[index], SemanticsNodeSnapshot(entry.node, tracker.currentNodes()))
                    }
                    tracker.previousRoot = SemanticsNodeSnapshot(view.semanticsOwner.a(), tracker.currentNodes())
                    tracker.checkPending = false
                }
            }
            6 -> (target as CarouselLayoutManager).W0()
            7 -> (target as TaskHandle).close()
            8 -> {
                val batch = target as TaskBatch
                // The batch is marked invalidated before dispatch so that dispatch sees the new
                // flag.
                batch.invalidated = true
                batch.dispatch()
            }
            9 -> {
                (target as KeepAliveSettings).tasks?.let { map ->
                    for (task in map.values) {
                        task.release()
                    }
                }
            }
            10 -> {
                val task = target as LoaderTask
                // The task is marked invalidated before dispatch so that dispatch sees the new
                // flag.
                task.invalidated = true
                task.dispatch()
            }
            11 -> {
                (target as Overlay).tasks?.let { map ->
                    for (task in map.values) {
                        task.release()
                    }
                }
            }
            18 -> {
                val group = target as ConnectionGroup
                val connections = group.connections
                // Every connection is told of the disconnect before the list is cleared and the
                // group is dropped from the registry.
                for (serviceConnection in connections) {
                    serviceConnection.onServiceDisconnected(group.componentName)
                }
                connections.clear()
                ConnectionRegistry.remove(group)
            }
            19 -> {
                val tracker = target as SettlingTracker
                // The pending flag is cleared first, so a new settle can be scheduled while this
                // one runs.
                tracker.pending = false
                val bottomSheetBehavior = tracker.behavior
                val dragHelper = (bottomSheetBehavior as SideSheetBehavior<*>).i
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (bottomSheetBehavior.h == 2) {
                    bottomSheetBehavior.t(tracker.targetState)
                }
            }
            21 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = b_2.g
                    val recreateMethod = b_2.f
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        if (((sdkInt != 26 && sdkInt != 27) || recreateMethod != null) && (b_2.e != null || b_2.d != null)) {
                            // Any failure in the reflective path falls through to a plain recreate
                            // below.
                            try {
                                b_2.c.get(activity)?.let { parent ->
                                    b_2.b.get(activity)?.let { token ->
                                        val application = activity.application
                                        val callbacks = a_2(activity)
                                        // The lifecycle callbacks are registered before
                                        // recreating. Their removal is posted in the finally
                                        // block, so it happens even when recreate throws.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(y_2(callbacks, parent, 3))
                                        // Only API 26 and 27 call the stored method directly.
                                        // Other versions below 28 use activity.recreate inside the
                                        // same callback bracket.
                                        val legacyCall = if (sdkInt == 26 || sdkInt == 27) 1 else 0
                                        try {
                                            if (legacyCall != 0) {
                                                recreateMethod?.invoke(token, parent, null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            handler.post(DeferredAction(application, callbacks, 6))
                                        }
                                        // The return skips the fallback recreate, so the activity
                                        // is recreated only once.
                                        return
                                    }
                                }
                            } catch (t: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            22 -> {
                val callback = (target as d_2).c
                val handler = callback.b as d_2
                val frameTime = SystemClock.uptimeMillis()
                val animations = handler.b as ArrayList<g?>
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                while (index < animations.size) {
                    val animation = animations[index]
                    if (animation != null) {
                        val delays = handler.a
                        val delayUntil = delays[animation]
                        // An animation whose delay has not yet passed is skipped this frame. Its
                        // delay entry is removed only once it has expired.
                        if (delayUntil == null || delayUntil < currentTime) {
                            if (delayUntil != null) {
                                delays.remove(animation)
                            }
                            val lastFrameTime = animation.h
                            // A zero last-frame time marks the first frame. It only records the
                            // time and reports the current value, without advancing the physics.
                            if (lastFrameTime == 0L) {
                                animation.h = frameTime
                                animation.c(animation.b)
                            } else {
                                animation.h = frameTime
                                val durationScale = g.b().g
                                // A scale of zero gives the largest delta instead of dividing by
                                // zero, so the spring is pushed to its end state in one frame.
                                val deltaTime = if (durationScale == 0.0f) {
                                    Int.MAX_VALUE.toLong()
                                } else {
                                    ((frameTime - lastFrameTime) / durationScale).toLong()
                                }
                                val spring = animation as j_2
                                var finished = false
                                if (spring.t) {
                                    val pendingPosition = spring.s
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        spring.r.i = pendingPosition.toDouble()
                                        spring.s = Float.MAX_VALUE
                                    }
                                    spring.b = spring.r.i.toFloat()
                                    spring.a = 0.0f
                                    spring.t = false
                                    finished = true
                                } else {
                                    if (spring.s != Float.MAX_VALUE) {
                                        // While a new end position is pending, the step is split
                                        // into two halves and the target is changed between them.
                                        // The spring therefore moves toward the old target for
                                        // half the delta and toward the new one for the rest.
                                        val halfState = spring.r.c(spring.b.toDouble(), spring.a, deltaTime / 2)
                                        val force = spring.r
                                        force.i = spring.s.toDouble()
                                        spring.s = Float.MAX_VALUE
                                        val fullState = force.c(halfState.position.toDouble(), halfState.velocity, deltaTime / 2)
                                        spring.b = fullState.position.toFloat()
                                        spring.a = fullState.velocity.toFloat()
                                    } else {
                                        val state = spring.r.c(spring.b.toDouble(), spring.a, deltaTime)
                                        spring.b = state.position.toFloat()
                                        spring.a = state.velocity.toFloat()
                                    }
                                    // The value is clamped between g_2 and Float.MAX_VALUE before
                                    // the settle test. The same clamp is applied again before it
                                    // is reported.
                                    spring.b = Math.max(spring.b, spring.g_2)
                                    spring.b = Math.min(spring.b, Float.MAX_VALUE)
                                    val value = spring.b
                                    val velocity = spring.a
                                    val springForce = spring.r
                                    // Once both velocity and distance to the target fall below
                                    // their thresholds, the value snaps to the target and the
                                    // animation counts as finished.
                                    if (Math.abs(velocity) < springForce.e && Math.abs(value - springForce.i.toFloat()) < springForce.d) {
                                        spring.b = springForce.i.toFloat()
                                        spring.a = 0.0f
                                        finished = true
                                    }
                                }
                                animation.b = Math.min(animation.b, Float.MAX_VALUE)
                                animation.b = Math.max(animation.b, animation.g_2)
                                animation.c(animation.b)
                                if (finished) {
                                    animation.a(false)
                                }
                            }
                        }
                    }
                    index++
                }
                // Entries are only nulled during the loop, which keeps indices stable while
                // iterating. The nulls are removed from the end backwards so that each removal
                // does not shift indices still to be checked.
                if (handler.f) {
                    var i = animations.size - 1
                    while (i >= 0) {
                        if (animations[i] == null) {
                            animations.removeAt(i)
                        }
                        i--
                    }
                    if (animations.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.h.a()
                    }
                    handler.f = false
                }
                // Another frame callback is posted only while animations remain, so the loop stops
                // by itself once the list is empty.
                if (animations.size > 0) {
                    (handler.e.choreographer as Choreographer).postFrameCallback(c_2(0, handler.d))
                }
            }
            23 -> {
                val owner = target as F_2
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.e(m_2.ON_PAUSE)
                }
                // ON_STOP is dispatched only when c is set, which the branch above does together
                // with ON_PAUSE.
                if (owner.a == 0 && owner.c) {
                    registry.e(m_2.ON_STOP)
                    owner.d = true
                }
            }
            24 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            25 -> AdsMediaSource.d(target as AdsMediaSource)
            27 -> {
                val holder = target as PendingRunnableHolder
                holder.pending?.let {
                    // The pending runnable is cleared only after it returns. If it throws, it
                    // stays set.
                    it.run()
                    holder.pending = null
                }
            }
            28 -> ActivityTask.execute(target as ActivityTask)
            else -> AndroidComposeView.b(target as AndroidComposeView)
        }
    }
}

/**
 * Walks the control bytes of an open-addressing table in groups of eight and calls [action]
 * with the slot index of every occupied entry (control byte below 0x80).
 */
private inline fun forEachOccupiedSlot(metadata: LongArray, action: (Int) -> Unit) {
    // The last group index is size - 2, so the final word of the array is never read. An array of
    // one word or none returns at once without calling action.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) {
        return
    }
    var group = 0
    while (true) {
        var slot = metadata[group]
        // A group is skipped only when every control byte has its high bit set and its low bit
        // clear. No byte matching that pattern can be below 0x80, so such a group holds no
        // occupied slot and the per-byte scan is bypassed.
        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The count is 7 when group equals lastIndex and 8 otherwise, because ~(group -
            // lastIndex) ushr 31 is 1 exactly when the difference is non-negative. For example,
            // with lastIndex 3, groups 0 to 2 scan eight bytes each and group 3 scans seven.
            val count = 8 - ((group - lastIndex).inv() ushr 31)
            for (offset in 0 until count) {
                if ((slot and 0xFFL) < 0x80L) {
                    // The slot index is group * 8 + offset. For example, group 2 at offset 3 gives
                    // slot 19.
                    action((group shl 3) + offset)
                }
                // An arithmetic shift is fine here because only the low byte is tested after each
                // shift.
                slot = slot shr 8
            }
            // A short count only happens on the last group, so the walk ends here.
            if (count != 8) {
                return
            }
        }
        if (group == lastIndex) {
            return
        }
        group++
    }
}
