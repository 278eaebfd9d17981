/*
 * Runs a floating touch-pad overlay for an accessibility service. It builds the pad window, a
 * full-screen marks layer, a cursor window and a first-run tip. Pad input moves a virtual cursor,
 * and presses, slides, taps, scrolls and shade pulls become injected gestures or calls on the
 * app-window, web-view and browser services. A macro recorder keeps five slots of recorded steps,
 * loaded from and saved to a delimited text library in preferences. The counters showSerial,
 * gestureSerial, playbackSerial and tipVersion are bumped and passed as tokens to posted tasks and
 * animation listeners. show must build the windows before the cursor, scroll and record paths do
 * anything, and cleanupOverlay removes every window and drops the view references.
 */
package com.example.ava.touchpad

import android.accessibilityservice.GestureDescription
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewManager
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.listeners.AnimatorEventAdapter
import app.voice2.DeferredAction
import app.voice2.PrefChangeDispatcher
import com.example.ava.R
import com.example.ava.microwakeword.WakeWordFlagFunction
import com.example.ava.microwakeword.TextMapper
import com.example.ava.services.AccessibilityBridge
import com.example.ava.services.AiBrowserService
import com.example.ava.services.AppWindowService
import com.example.ava.services.AvaAccessibilityService
import com.example.ava.services.DeferredTouchPadRunnable
import com.example.ava.services.OverlayOrientation
import com.example.ava.services.SatelliteRestartReason
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.services.WebViewService
import com.example.ava.settings.DarkModeManager
import com.example.ava.settings.SidebarPosition
import app.dispatch.ActionDispatcher
import common.ResultForwarder
import app.glass.LiquidGlass
import app.glass.ViewTouchListener
import haptics.HapticKind
import haptics.HapticSteps
import haptics.Haptics
import home.GestureShield
import home.HomeDimens
import home.ScrollRegions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import launcher.SidebarSettings
import prefs.DecorViewHolder
import app.dispatch2.DispatchRunnable

class TouchPadOverlay(@JvmField val service: AvaAccessibilityService) {

    /**
     * Macro state that refreshAutoPanel last saw while the session was active, or null. A change
     * against a non-null value makes the panel animate its state switch.
     */
    @JvmField var lastAutoState: MacroState? = null
    /**
     * Read by handleTouchUp. When true, the release is not turned into a recorded press, slide or
     * dispatched press.
     */
    @JvmField var longPressConsumed = false
    /**
     * Guards pulseView so the record-button pulse starts once per recording. refreshAutoPanel and
     * cleanupOverlay clear it when recording ends.
     */
    @JvmField var recordPulseActive = false
    /**
     * Uptime of the current touch-down. handleTouchUp and endSlideOrTap subtract it from the
     * current uptime to get how long the finger was held.
     */
    @JvmField var touchDownTime = 0L
    /**
     * Reveal animation that cleanupOverlay and stop cancel before they change visibility.
     */
    @JvmField var revealAnimator: AnimatorSet? = null
    @JvmField var holdActive = false
    /**
     * Bumped by animateMove and cancelScheduledTasks. animateMove hands the new value to its slide
     * task as a token, so cancelling changes the value that a running slide was started with.
     */
    @JvmField var gestureSerial = 0
    @JvmField var edgeSwipeActive = false
    /**
     * Cleared by restartPlayback before it posts the first frame tick.
     */
    @JvmField var framePending = false
    @JvmField var edgeStartX = 0f
    /**
     * While true, endSession and deleteSlot route through stopAutoSession. stopAutoSession clears
     * it first, so a second call does nothing.
     */
    @JvmField var sessionEnding = false
    @JvmField var edgeStartY = 0f
    @JvmField var hoverActive = false
    /**
     * Overlay view references below are all set by show and nulled by cleanupOverlay. Code that
     * uses them goes through safe calls or early returns.
     */
    @JvmField var closeButton: TouchPadCloseView? = null
    @JvmField var pinchStartSpan = 0f
    @JvmField var toolbarRow: LinearLayout? = null
    @JvmField var pointerCount = 0
    @JvmField var divider: View? = null
    /**
     * Finger travel that toggleNotifications scales into the length of the synthetic shade swipe.
     * Only its absolute value is used.
     */
    @JvmField var shadeDragDistance = 0f
    /**
     * Coroutine collecting glass changes. setGlassPolling replaces it, and cleanupOverlay cancels
     * it.
     */
    @JvmField var pollJob: Job? = null
    /**
     * Bumped by dismissTip. The animated removal carries the value it started with, so a newer
     * dismiss or show can tell an older removal apart.
     */
    @JvmField var tipVersion = 0
    @JvmField var cornerHandle: TouchPadCornerHandleView? = null
    @JvmField var cursorVisible = false
    @JvmField var closing = false
    @JvmField var cornerController: TouchPadCornerController? = null
    /**
     * Ensures the home-preferences listener is registered at most once. cleanupOverlay checks it
     * before unregistering.
     */
    @JvmField var prefsRegistered = false
    @JvmField var screenWidth = 0
    /**
     * Set when the pad is hidden without being torn down. restoreHidden makes the windows visible
     * again, and show takes that path before building anything.
     */
    @JvmField var temporarilyHidden = false
    @JvmField var screenHeight = 0
    /**
     * Stroke that the next continueStroke extends. It is null when no injected drag is running,
     * and dispatchStroke also nulls it when it sends the final segment.
     */
    @JvmField var pendingStroke: GestureDescription.StrokeDescription? = null
    /**
     * Cleared by cleanupOverlay together with removing hideTaskRunner.
     */
    @JvmField var deferredPending = false
    /**
     * Set by dispatchStroke and cleared by resetStroke. While it is true, moveContentDrag and
     * endDrag only store the new target instead of dispatching, so at most one stroke segment is
     * sent at a time from those paths.
     */
    @JvmField var strokeInFlight = false
    /**
     * True while one of the content services owns the drag begun in beginContentDrag. Moves and
     * the end then go to TouchInjector instead of injected strokes.
     */
    @JvmField var contentDragActive = false
    @JvmField var scrollStarted = false
    /**
     * Start point of the next stroke segment. continueStroke moves the anchor to each target it
     * sends, so consecutive segments join end to end.
     */
    @JvmField var strokeAnchorX = 0f
    /**
     * Scroll distance not yet turned into scroll actions. scroll adds each delta and subtracts one
     * step per action attempt.
     */
    @JvmField var scrollAccumX = 0f
    @JvmField var strokeAnchorY = 0f
    @JvmField var scrollAccumY = 0f
    /**
     * Latest finger target for the injected drag. It is written on every move, even while a
     * segment is in flight.
     */
    @JvmField var strokeTargetX = 0f
    /**
     * Scrollable accessibility node cached by lookupScrollTarget. resetScrollState and scroll
     * recycle it before dropping it.
     */
    @JvmField var scrollTarget: AccessibilityNodeInfo? = null
    @JvmField var strokeTargetY = 0f
    /**
     * scrollTargetLookedUp and scrollLookupTime throttle lookupScrollTarget to one search per 80ms
     * while no node is cached.
     */
    @JvmField var scrollTargetLookedUp = false
    @JvmField var strokeEnding = false
    @JvmField var scrollLookupTime = 0L
    /**
     * Sticky flag: once any lookup finds a node, it stays true until resetScrollState. scroll
     * gives up early while it is false.
     */
    @JvmField var scrollTargetFound = false
    @JvmField var padDragActive = false
    /**
     * Bumped on each show, unhide, stop and cleanup. stop passes its new value to the teardown
     * task as a token.
     */
    @JvmField var showSerial = 0
    @JvmField var pinchActive = false
    /**
     * hidden is set by stop and cleared by show, unhideOverlay and cleanupOverlay. Together with
     * closing it decides isShowing.
     */
    @JvmField var hidden = false
    @JvmField var pinchSpan = 0f
    @JvmField var overlayRoot: FrameLayout? = null
    /**
     * The gesture-shield fields are only reset here. cleanupOverlay turns the shield off when
     * gestureShieldActive is set.
     */
    @JvmField var gestureShieldActive = false
    @JvmField var overlayParams: WindowManager.LayoutParams? = null
    @JvmField var gestureShieldPointer = 0
    @JvmField var cursorView: TouchPadCursorView? = null
    @JvmField var shieldStartX = 0f
    /**
     * Layout params of the cursor window. updateCursorPosition edits x and y in place and
     * reapplies them.
     */
    @JvmField var cursorParams: WindowManager.LayoutParams? = null
    @JvmField var shieldStartY = 0f
    @JvmField var marksView: TouchPadAutoMarksView? = null
    @JvmField var shieldStartTime = 0L
    @JvmField var tipOverlay: LinearLayout? = null
    @JvmField var padContentDragging = false
    @JvmField var surfaceView: TouchPadSurfaceView? = null
    /**
     * Running total for onSwipeProgress. It only grows, because negative deltas are added as zero.
     */
    @JvmField var accumulatedSwipe = 0f
    @JvmField var pinButton: ImageView? = null
    /**
     * Number of haptic steps already played. It selects heavy for the first, click for the second
     * and tick for the rest.
     */
    @JvmField var hapticStep = 0
    @JvmField var autoButton: ImageView? = null
    @JvmField var lastScrollTime = 0L
    @JvmField var autoRow: FrameLayout? = null
    /**
     * Cursor centre in real-display pixels. The 168dp cursor window is offset by half its size so
     * its centre sits here.
     */
    @JvmField var cursorX = 0f
    @JvmField var deleteButton: ImageView? = null
    @JvmField var cursorY = 0f
    /**
     * True while the compact badge layout is in use: the pin is hidden, the auto row is shifted
     * left and the floating delete button is shown.
     */
    @JvmField var autoBadgesShown = false
    @JvmField var velocityX = 0f
    /**
     * Running delete cross-fade. While it exists, updateAutoUi leaves the delete button's alpha
     * and clickability alone.
     */
    @JvmField var deleteAnimator: ValueAnimator? = null
    @JvmField var velocityY = 0f
    @JvmField var autoPanel: TouchPadAutoPanel? = null
    @JvmField var lastMoveX = 0f
    @JvmField var autoBadges: TouchPadAutoBadges? = null
    @JvmField var lastMoveY = 0f
    /**
     * Set while the auto panel gesture is active. updateAutoUi forces it false during recording,
     * and needsCompactBadges only answers true while it is set.
     */
    @JvmField var panelGestureActive = false
    @JvmField var touchX = 0f
    @JvmField var touchY = 0f
    /**
     * When set, cleanupOverlay calls endSession(false), so recorded playback and the last auto
     * state survive. show clears it whether adding the pad succeeds or fails.
     */
    @JvmField var restarting = false
    @JvmField var releaseX = 0f
    /**
     * Bumped by cancelScheduledTasks to invalidate playback work started under the old value.
     */
    @JvmField var playbackSerial = 0
    @JvmField var releaseY = 0f
    /**
     * Set while a press may still become a long press. handleTouchUp returns immediately when it
     * is false.
     */
    @JvmField var longPressPending = false

    /**
     * The window service fetched by its literal name and cast. Every overlay window is added,
     * updated and removed through it.
     */
    @JvmField val windowManager: WindowManager = service.getSystemService("window") as WindowManager
    /**
     * Settings wrapper whose preferences hold the macro library, loop flag, pad size and position,
     * tip flag and cursor options.
     */
    @JvmField val prefs = DecorViewHolder(service)
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Macro recorder built once in init from the saved library. It is kept for the lifetime of
     * this object.
     */
    @JvmField val autoSession: MacroRecorder

    /**
     * Rebuilds the five slots from the saved text. The text is a header, the selected slot, then
     * one line per slot that is "-" or tab-separated title, description, optional comma-separated
     * tags and steps. Steps are split on "|" and their fields on ";".
     */
    init {
        val session = MacroRecorder()
        val saved = prefs.preferences.getString("touch_pad_auto_library", "") ?: ""
        // Fallback result of five empty slots with slot 0 selected. It is used for a blank or
        // unrecognised library.
        val emptyTakes = ArrayList<TouchPadAutoTake?>(5)
        for (index in 0 until 5) {
            emptyTakes.add(null)
        }
        val parsed: Pair<List<TouchPadAutoTake?>, Int> = if (saved.isBlank()) {
            Pair(emptyTakes, 0)
        } else {
            val lines = saved.split(*charArrayOf('\n'))
            val header = lines.first()
            // Both header versions are read by the same parser. Any other first line discards the
            // whole library instead of guessing at its layout.
            if (header != "AVA_TOUCHPAD_LIBRARY_V1" && header != "AVA_TOUCHPAD_LIBRARY_V2") {
                Pair(emptyTakes, 0)
            } else {
                // A selected index outside the range is clamped, so "7" becomes 4. A non-number or
                // a missing line becomes 0.
                val selected = lines.getOrNull(1)?.toIntOrNull()?.coerceIn(0, 4) ?: 0
                val takes = ArrayList<TouchPadAutoTake?>(5)
                for (index in 0 until 5) {
                    // A missing line leaves the slot empty, so a library cut short still yields
                    // five entries.
                    val entry = lines.getOrNull(index + 2)
                    var take: TouchPadAutoTake? = null
                    if (entry != null && entry != "-" && !entry.isBlank()) {
                        val parts = entry.split(*charArrayOf('\t'))
                        if (parts.size >= 3) {
                            // Four or more fields mean the third field is tags and the fourth is
                            // steps. With exactly three, the third is steps, so "Title\tDesc\tA|B"
                            // loads with no tags.
                            val hasTags = parts.size >= 4
                            val stepsText = if (hasTags) parts[3] else parts[2]
                            val tags = if (hasTags && !parts[2].isBlank()) {
                                parts[2].split(',').map { it.trim() }.filter { it.isNotEmpty() }
                            } else {
                                emptyList()
                            }
                            // Each step needs at least six fields: type, from x and y, to x and y,
                            // and duration. A step whose type or numbers do not parse is dropped
                            // instead of failing the whole take.
                            val steps = stepsText.split(*charArrayOf('|')).mapNotNull { stepText ->
                                val fields = stepText.split(*charArrayOf(';'))
                                if (fields.size < 6) return@mapNotNull null
                                val type = runCatching { PadEventType.valueOf(fields[0]) }.getOrNull()
                                    ?: return@mapNotNull null
                                val fromX = fields[1].toFloatOrNull() ?: return@mapNotNull null
                                val fromY = fields[2].toFloatOrNull() ?: return@mapNotNull null
                                val toX = fields[3].toFloatOrNull() ?: return@mapNotNull null
                                val toY = fields[4].toFloatOrNull() ?: return@mapNotNull null
                                val duration = fields[5].toLongOrNull() ?: return@mapNotNull null
                                // The seventh and eighth fields are optional and default to an
                                // empty label and 0.
                                val label = fields.getOrNull(6) ?: ""
                                val extra = fields.getOrNull(7)?.toIntOrNull() ?: 0
                                TouchPadAutoStep(type, fromX, fromY, toX, toY, duration, label, extra)
                            }
                            // A take that fails isValid, for example after all its steps were
                            // dropped, is stored as an empty slot.
                            take = TouchPadAutoTake(parts[0], parts[1], steps, tags).takeIf { it.isValid() }
                        }
                    }
                    takes.add(take)
                }
                Pair(takes, selected)
            }
        }
        val takes = parsed.first
        val selected = parsed.second
        // Copies the parsed takes into the recorder's slots, filtering with isValid once more.
        for (index in 0 until 5) {
            session.slots[index] = takes.getOrNull(index)?.takeIf { it.isValid() }
        }
        session.slot = selected.coerceIn(0, 4)
        // If the selected slot is empty, selection moves to the first filled slot, or 0 when all
        // are empty. With slots 0 and 1 empty, slot 2 filled and 1 saved, slot 2 ends up selected.
        if (session.slots[session.slot] == null) {
            session.slot = session.slots.indices.firstOrNull { session.slots[it] != null } ?: 0
        }
        // canPlay is recomputed from the loaded slots instead of being stored in the text.
        session.canPlay = session.computeCanPlay()
        if (session.active && session.state == MacroState.ARM) {
            session.loadSlot()
        }
        // The loop flag has its own preference key and is not part of the library text.
        session.loop = prefs.preferences.getBoolean("touch_pad_auto_loop", false)
        autoSession = session
    }

    /**
     * Posted tasks that take this overlay and a selector number. Each is scheduled and cancelled
     * through handler: frameTick by restartPlayback, recordTimeout by armRecordHooks,
     * longPressTask by handleTouchUp, fadeCursorTask by showCursor and idleCloseTask by
     * scheduleIdleClose.
     */
    @JvmField val frameTick = FlowRunner(this, 1)
    @JvmField val recordTimeout = FlowRunner(this, 2)
    /**
     * Joined slot-filled flags used by saveLibrary to notice when the set of filled slots changes.
     * Kotlin runs initialisers in textual order, so this reads autoSession after init has set it.
     */
    @JvmField var libraryHash: String = autoSession.slotStates().joinToString()
    /**
     * Main-thread scope with a supervisor job, so a failing child such as the glass collector does
     * not cancel its siblings.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    @JvmField val pollTask = FlowRunner(this, 3)
    /**
     * Home preferences watched by prefsListener. saveLibrary also reads the satellite-restart
     * option from the same file name.
     */
    @JvmField val homePrefs: SharedPreferences =
        service.applicationContext.getSharedPreferences("ava_home_prefs", 0)
    @JvmField val prefsListener = PrefChangeDispatcher(this, 2)
    @JvmField val hideTaskRunner = FlowRunner(this, 4)
    @JvmField val longPressTask = FlowRunner(this, 5)
    @JvmField val gestureTimeoutTask = FlowRunner(this, 6)
    @JvmField val fadeCursorTask = FlowRunner(this, 7)
    @JvmField val idleCloseTask = FlowRunner(this, 0)

    companion object {

        @JvmStatic
        fun moveCursor(overlay: TouchPadOverlay, x: Float, y: Float) {
            if (overlay.hidden) return
            val metrics = overlay.getRealDisplayMetrics()
            val half = (52 * overlay.service.resources.displayMetrics.density).roundToInt() / 2f
            val maxX = metrics.widthPixels - half
            overlay.cursorX = x.coerceIn(min(half, maxX), max(half, maxX))
            val maxY = metrics.heightPixels - half
            overlay.cursorY = y.coerceIn(min(half, maxY), max(half, maxY))
            // The view follows first, then the cursor window is repositioned, then showCursor
            // restarts the 6s fade timer.
            overlay.cursorView?.follow(overlay.cursorX, overlay.cursorY)
            overlay.updateCursorPosition()
            overlay.showCursor()
        }

        @JvmStatic
        fun moveContentDrag(overlay: TouchPadOverlay, x: Float, y: Float) {
            if (overlay.contentDragActive) {
                TouchInjector.moveDrag(x, y)
                return
            }
            if (overlay.pendingStroke != null || overlay.strokeInFlight) {
                overlay.strokeTargetX = x
                overlay.strokeTargetY = y
                if (!overlay.strokeInFlight) {
                    overlay.continueStroke()
                }
            }
        }

        @JvmStatic
        fun beginContentDrag(overlay: TouchPadOverlay, x: Float, y: Float) {
            overlay.resetStroke()
            overlay.contentDragActive = false
            if (AppWindowService.beginPadContentDrag(x, y) ||
                WebViewService.beginPadContentDrag(x, y) ||
                AiBrowserService.beginPadContentDrag(x, y)
            ) {
                overlay.contentDragActive = true
                return
            }
            // Injected strokes need StrokeDescription.continueStroke, available from API 26.
            // Points inside the pad are never injected so the pad does not drag itself.
            if (overlay.isInsideOverlay(x, y) || Build.VERSION.SDK_INT < 26) return
            overlay.strokeAnchorX = x
            overlay.strokeAnchorY = y
            overlay.strokeTargetX = x
            overlay.strokeTargetY = y
            val path = Path()
            path.moveTo(x, y)
            // The first stroke is a zero-length path at the touch point. dispatchStroke marks it
            // in flight so later moves extend it.
            overlay.dispatchStroke(PadStrokes.begin(path), false)
        }

        /** Gives haptic feedback each time the accumulated swipe crosses another 14dp step. */
        @JvmStatic
        fun onSwipeProgress(overlay: TouchPadOverlay, delta: Float) {
            val context = overlay.service
            val previous = overlay.accumulatedSwipe
            // At density 2 the step is 28px, so going from 20 to 30 crosses the first step and
            // plays a heavy pulse.
            overlay.accumulatedSwipe = (if (delta < 0f) 0f else delta) + previous
            val step = 14f * context.resources.displayMetrics.density
            if (!HapticSteps.crossed(previous, overlay.accumulatedSwipe, step)) return
            val count = overlay.hapticStep
            Haptics.perform(
                context,
                if (count <= 0) HapticKind.HEAVY else if (count == 1) HapticKind.CLICK else HapticKind.TICK,
                overlay.surfaceView
            )
            overlay.hapticStep++
        }

        @JvmStatic
        fun postReveal(overlay: TouchPadOverlay) {
            // Posts the reveal task only while the root is attached and the pad is not hidden, so
            // a closed pad gets no reveal.
            val root = overlay.overlayRoot
            if (root != null && root.isAttachedToWindow && !overlay.hidden) {
                root.post(DispatchRunnable(overlay, root, 16))
            }
        }

        @JvmStatic
        fun popIn(view: ImageView) {
            view.animate().cancel()
            view.scaleX = 0.82f
            view.scaleY = 0.82f
            view.animate().scaleX(1f).scaleY(1f).setDuration(180L)
                .setInterpolator(DecelerateInterpolator()).start()
        }

        @JvmStatic
        fun themeCursorColor(overlay: TouchPadOverlay): Int {
            return overlay.cursorColor(DarkModeManager.getInstance(overlay.service).isDarkMode)
        }
    }

    fun unhideOverlay() {
        // Reverses stop: clears the hidden and closing flags, bumps showSerial, announces
        // visibility and restarts the idle timer.
        hidden = false
        closing = false
        showSerial++
        PadOverlayController.visibleFlow.value = true
        scheduleIdleClose()
        for (view in listOfNotNull<ViewGroup>(overlayRoot, tipOverlay)) {
            view.animate().cancel()
            // The listener is cleared before fading in, so a fade-out listener from fadeOutViews
            // or dismissTip cannot fire on this animation.
            view.animate().setListener(null)
            view.visibility = View.VISIBLE
            view.animate()
                .alpha(1f)
                .setDuration(230L)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * Fades the attached views to zero together. With none attached, onDone runs at once.
     * Otherwise every FadeOutListener shares the remaining counter and the finish callback, which
     * also carries the start time and token.
     */
    fun fadeOutViews(list: List<View>, token: Int, onDone: () -> Unit) {
        val attached = ArrayList<View>()
        for (view in list) {
            if (view.isAttachedToWindow) {
                attached.add(view)
            }
        }
        if (attached.isEmpty()) {
            onDone()
            return
        }
        val uptimeMillis = SystemClock.uptimeMillis()
        val remaining = Ref.IntRef()
        remaining.element = attached.size
        val finish = ActiveStream(uptimeMillis, this, token, onDone)
        for (view in attached) {
            // The current alpha is clamped and written back after cancelling, so the 380ms fade
            // starts from a valid value.
            val alpha = view.alpha.coerceIn(0f, 1f)
            view.animate().cancel()
            view.animate().setListener(null)
            view.alpha = alpha
            view.animate().withLayer().alpha(0f)
                .setDuration(380L)
                .setInterpolator(AccelerateInterpolator())
                .setListener(FadeOutListener(view, token, this, remaining, finish))
                .start()
        }
    }

    /**
     * Ends a recording: the hooks are disarmed and RECORD drops back to ARM. A recording with
     * action events replaces the selected slot, while an empty one reloads what the slot held. The
     * library is saved in every case.
     */
    fun finishRecording() {
        armRecordHooks(false)
        val autoSession = autoSession
        if (autoSession.state == MacroState.RECORD) {
            autoSession.state = MacroState.ARM
            if (autoSession.hasActionEvents()) {
                val slots = autoSession.slots
                val selected = autoSession.slot
                val steps = autoSession.events.toList()
                val info = autoSession.pendingTake
                // The new take uses the pending title, description and tags, so a recording always
                // lands in the currently selected slot.
                slots[selected] = TouchPadAutoTake(info.title, info.description, steps, info.tags)
                autoSession.canPlay = true
                autoSession.commitTake(autoSession.pendingTake)
            } else {
                autoSession.loadSlot()
                autoSession.canPlay = autoSession.computeCanPlay()
            }
        }
        saveLibrary()
    }

    fun stopAutoSession() {
        // Runs only while sessionEnding is set and clears it first, so nested calls from
        // endSession or deleteSlot return at once.
        if (!sessionEnding) return
        sessionEnding = false
        cancelScheduledTasks(false)
        val autoSession = autoSession
        autoSession.stopPlayback()
        autoSession.reset()
        lastAutoState = null
    }

    fun handleTouchUp(cancelled: Boolean) {
        // Ends a touch that might have been a long press: the timer is removed and the release is
        // resolved as a drag end, a deferred long press or a plain press.
        if (!longPressPending) return
        longPressPending = false
        handler.removeCallbacks(longPressTask)
        if (contentDragActive || pendingStroke != null || strokeInFlight) {
            if (!cancelled && !longPressConsumed) {
                val elapsed = SystemClock.uptimeMillis() - touchDownTime
                // A release before the long-press threshold plus 180ms reposts the long-press task
                // for the remaining time. With a 500ms timeout and 300ms held, 380ms remain.
                var remaining = ViewConfiguration.getLongPressTimeout() + 180L - elapsed
                if (remaining < 0L) remaining = 0L
                // Once the threshold has passed, the hold is recorded as a press of the real held
                // time, at least 1ms, and the drag is ended at the touch point.
                if (remaining == 0L) {
                    val held = SystemClock.uptimeMillis() - touchDownTime
                    recordPress(touchX, touchY, if (held < 1L) 1L else held)
                    endDrag(touchX, touchY)
                    return
                }
                handler.postDelayed(longPressTask, remaining)
                return
            }
            // A cancelled or already-consumed touch ends as a slide or tap from the touch point to
            // the cursor. The drag is ended at the cursor.
            endSlideOrTap(touchX, touchY, cursorX, cursorY)
            endDrag(cursorX, cursorY)
            return
        }
        if (!longPressConsumed && !cancelled) {
            // A plain press is recorded and sent with the full threshold duration. Inside the pad
            // it becomes a context click instead of an injected gesture.
            val duration = ViewConfiguration.getLongPressTimeout() + 180L
            recordPress(touchX, touchY, duration)
            if (isInsideOverlay(touchX, touchY)) {
                TouchPadSupport.contextClickAt(service, touchX, touchY)
                return
            }
            dispatchPress(touchX, touchY, duration, null)
        }
    }

    fun refreshBadges() {
        // In compact mode the badges are rebound with the pad width. Otherwise only the inline
        // trash is shown, dimmed to 38% when the selected slot is empty.
        if (autoBadgesShown) {
            val badges = autoBadges
            val padding = (35 * service.resources.displayMetrics.density).roundToInt()
            if (badges != null) {
                val autoSession = autoSession
                // The width comes from the window params, then the laid-out root, then 0.
                val width = overlayParams?.width ?: (overlayRoot?.width ?: 0)
                badges.bind(
                    autoSession.slotStates(),
                    autoSession.slot,
                    autoSession.state == MacroState.RECORD,
                    panelGestureActive,
                    padding,
                    true,
                    width
                )
            }
        } else {
            val trash = autoBadges?.inlineTrash()
            val alpha = if (isCurrentSlotFilled()) 1f else 0.38f
            trash?.alpha = alpha
            autoBadges?.setInlineTrashVisible(true)
        }
        updateDeleteButton()
    }

    fun continueStroke() {
        // Without API 26, or with nothing pending, the stroke state is cleared instead of sending
        // a segment.
        if (Build.VERSION.SDK_INT < 26) {
            resetStroke()
            return
        }
        val stroke = pendingStroke
        if (stroke == null) {
            resetStroke()
            return
        }
        val x = strokeTargetX
        val y = strokeTargetY
        val ending = strokeEnding
        // Moves under 0.5px are skipped unless this is the final segment, so jitter does not flood
        // the dispatcher.
        if (!ending && hypot(x - strokeAnchorX, y - strokeAnchorY) < 0.5f) return
        val path = Path()
        path.moveTo(strokeAnchorX, strokeAnchorY)
        path.lineTo(x, y)
        strokeAnchorX = x
        strokeAnchorY = y
        strokeEnding = false
        // Each segment is a straight 16ms line from the anchor. willContinue is false only for the
        // final segment, which lets the injected finger lift.
        val next = stroke.continueStroke(path, 0L, 16L, !ending)
        dispatchStroke(next, ending)
    }

    fun animateMove(
        sourceX: Float,
        sourceY: Float,
        targetX: Float,
        targetY: Float,
        duration: Long,
        callback: () -> Unit
    ) {
        // A new token is taken before the slide starts, and the cursor jumps to the source at
        // once. Durations under 16ms are raised to one 16ms frame.
        val token = ++gestureSerial
        moveCursor(this, sourceX, sourceY)
        val startAt = SystemClock.uptimeMillis()
        val safeDuration = if (duration >= 16L) duration else 16L
        handler.post(
            PlaybackSlideTask(token, this, startAt, safeDuration, sourceX, targetX, sourceY, targetY, callback)
        )
    }

    fun endSession(clearPlayback: Boolean) {
        // When a session end is already pending, only stopAutoSession runs and the rest is
        // skipped.
        if (sessionEnding) {
            stopAutoSession()
            return
        }
        cancelScheduledTasks(true)
        val autoSession = autoSession
        // A live recording is saved before playback stops. clearPlayback then also resets the
        // recorder and forgets the last state.
        if (autoSession.state == MacroState.RECORD) {
            finishRecording()
        }
        autoSession.stopPlayback()
        if (clearPlayback) {
            autoSession.reset()
            lastAutoState = null
        }
    }

    fun hideCursor() {
        // Stops the pending fade and hides the cursor at once, without animation.
        handler.removeCallbacks(fadeCursorTask)
        val cursorView = cursorView ?: return
        cursorView.animate().cancel()
        cursorView.animate().setListener(null)
        cursorView.alpha = 0f
        cursorView.visibility = View.INVISIBLE
        cursorVisible = false
    }

    fun isAutoActive(): Boolean {
        // True during playback, pause and recording. showCursor uses this to keep the cursor from
        // fading.
        val state = autoSession.state
        return state == MacroState.PLAY || state == MacroState.PAUSED || state == MacroState.RECORD
    }

    fun dispatchSlide(
        sourceX: Float,
        sourceY: Float,
        targetX: Float,
        targetY: Float,
        duration: Long,
        callback: (() -> Unit)?
    ): Boolean {
        if (Build.VERSION.SDK_INT < 24) {
            if (callback != null) {
                callback()
                return false
            }
        } else {
            if (!isInsideOverlay(sourceX, sourceY) && !isInsideOverlay(targetX, targetY)) {
                var handled = false
                if (AppWindowService.beginPadContentDrag(sourceX, sourceY) ||
                    WebViewService.beginPadContentDrag(sourceX, sourceY) ||
                    AiBrowserService.beginPadContentDrag(sourceX, sourceY)
                ) {
                    // Service slides run in 16ms steps, with at least 1 and at most 24. For
                    // example 300ms gives 18 steps and 500ms is capped at 24.
                    val steps = ((if (duration < 16L) 16L else duration) / 16L).toInt().coerceIn(1, 24)
                    val step = Ref.IntRef()
                    step.element = 1
                    handler.post(AnimationStep(step, steps, sourceX, targetX, sourceY, targetY, callback, this))
                    handled = true
                }
                if (handled) return true
                val path = Path()
                path.moveTo(sourceX, sourceY)
                path.lineTo(targetX, targetY)
                // Injected slides last at least 220ms. The result handler forwards the outcome to
                // the callback through ActionDispatcher.
                return try {
                    val gesture = GestureDescription.Builder()
                        .addStroke(
                            GestureDescription.StrokeDescription(
                                path, 0L, if (duration >= 220L) duration else 220L
                            )
                        )
                        .build()
                    val dispatched = service.dispatchGesture(
                        gesture,
                        GestureResultHandler(this, ActionDispatcher(callback, 15)),
                        null
                    )
                    if (!dispatched && callback != null) {
                        callback()
                    }
                    dispatched
                } catch (e: Exception) {
                    Log.e("TouchPadOverlay", "Failed to dispatch slide gesture", e)
                    callback?.invoke()
                    false
                }
            }
            callback?.invoke()
        }
        return false
    }

    fun toggleNotifications(open: Boolean): Boolean {
        // Pulls the notification shade down or pushes it back up with a vertical swipe. Before API
        // 24 it calls the bridge's shade actions instead. It returns false when the swipe would be
        // shorter than 36px or would touch the pad.
        if (Build.VERSION.SDK_INT < 24) {
            if (open) return AccessibilityBridge.notifications()
            return AccessibilityBridge.dismissNotifications()
        }
        val metrics = getRealDisplayMetrics()
        val context = service
        val density = context.resources.displayMetrics.density
        // The system status-bar height is used when the resource resolves. Otherwise 24dp is used.
        val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else 0
        if (statusBarId <= 0 || statusBarHeight <= 0) {
            statusBarHeight = (24 * context.resources.displayMetrics.density).roundToInt()
        }
        var minY = density * 2f
        if (minY < 2f) minY = 2f
        var barHeight = statusBarHeight.toFloat()
        if (barHeight < minY) barHeight = minY
        val barLimit = barHeight - 1f
        // The swipe starts at 42% of the bar height, clamped between 2dp and one pixel above the
        // bar's bottom. With a 48px bar at density 2 it starts at about 20px.
        var startY = (0.42f * barHeight).coerceIn(minY, if (barLimit < minY) minY else barLimit)
        var endY = (metrics.heightPixels - 8).toFloat()
        val minEnd = startY + 8f
        if (endY < minEnd) endY = minEnd
        val dragDistance = shadeDragDistance
        val padDensity = context.resources.displayMetrics.density
        val padHeight = overlayParams?.height?.toFloat() ?: surfaceView?.height?.toFloat() ?: 1f
        val header = (35 * padDensity).roundToInt()
        // The pad's chrome here is two zero gaps plus a 35dp header, the same sum
        // updatePanelMetrics uses. Only the touch surface height remains.
        val gap = 0 * padDensity
        val headerWithGap = gap.roundToInt() + header
        var surfaceHeight = padHeight - (gap.roundToInt() + headerWithGap)
        if (surfaceHeight < 1f) surfaceHeight = 1f
        val heightPx = metrics.heightPixels
        val minTravel = (if (heightPx < 1) 1 else heightPx) * 0.45f
        // Travel is at least 45% of the screen height. A long drag scales by screen height over
        // surface height, clamped to 2.5..10. With 2400px, a 570px surface and a 100px drag, 4.21
        // times 100 gives 421px, so the 1080px floor wins.
        val travel = max(
            minTravel,
            ((if (heightPx < 1) 1 else heightPx) / (if (surfaceHeight >= 1f) surfaceHeight else 1f))
                .coerceIn(2.5f, 10f) * abs(dragDistance)
        )
        if (open) {
            // Opening extends the swipe downward by the travel, but never past 8px above the
            // bottom.
            val target = travel + startY
            if (target <= endY) endY = target
        } else {
            // Closing swipes upward from 48% of the screen height, clamped into the start-to-end
            // range. With 2400px the anchor is 1152 and 1080px of travel makes the top 72.
            val screenHeightPx = metrics.heightPixels
            val anchor = ((if (screenHeightPx < 1) 1 else screenHeightPx) * 0.48f).coerceIn(startY, endY)
            val top = anchor - travel
            if (top >= startY) startY = top
            endY = startY
            startY = anchor
        }
        val distance = endY - startY
        if (abs(distance) < 36f) return false
        var maxX = (metrics.widthPixels - 8).toFloat()
        if (maxX < 8f) maxX = 8f
        var sweepX = (maxX + 8f) / 2f
        // The cursor's column, kept 8px from each edge, is the first choice for the swipe's x.
        val cursorColumn = cursorX.coerceIn(min(8f, maxX), max(8f, maxX))
        val root = overlayRoot
        val edge: Float
        val bounds: ScreenRect?
        if (root != null && root.isAttachedToWindow && root.width > 0) {
            edge = 8f
            val location = IntArray(2)
            root.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            bounds = ScreenRect(left, top, root.width + left, location[1].toFloat() + root.height)
        } else {
            edge = 8f
            val params = overlayParams
            bounds = if (params == null) {
                null
            } else {
                val left = params.x.toFloat()
                val top = params.y.toFloat()
                ScreenRect(left, top, params.width + left, params.height + top)
            }
        }
        if (bounds != null) {
            val right = bounds.right
            val left = bounds.left
            val low = min(startY, endY)
            // When the swipe's vertical span overlaps the pad, the first candidate outside the
            // pad's horizontal extent is used. Candidates are the cursor column, screen centre,
            // both edges, then 16px left or right of the pad. When none fits, the centre stays.
            if (max(startY, endY) >= bounds.top && low <= bounds.bottom) {
                val leftOfPad = left - 16f
                val rightOfPad = 16f + right
                val candidate = listOf(
                    cursorColumn,
                    sweepX,
                    8f,
                    maxX,
                    if (leftOfPad >= 8f) leftOfPad else edge,
                    if (rightOfPad <= maxX) rightOfPad else maxX
                ).firstOrNull { it < left || it > right }
                if (candidate != null) {
                    sweepX = candidate
                }
            } else {
                sweepX = cursorColumn
            }
        } else {
            sweepX = cursorColumn
        }
        // The duration is a third of a millisecond per 2.5px, clamped to 220..520ms. The 1080px
        // open swipe in the examples runs 432ms.
        val duration = (abs(distance) / 2.5f).toLong().coerceIn(220L, 520L)
        val onDone = WakeWordFlagFunction(open, 3)
        // Checked again on the final x so the shade swipe never lands on the pad.
        if (isInsideOverlay(sweepX, startY) || isInsideOverlay(sweepX, endY)) return false
        val path = Path()
        path.moveTo(sweepX, startY)
        path.lineTo(sweepX, endY)
        return try {
            val gesture = GestureDescription.Builder()
                .addStroke(
                    GestureDescription.StrokeDescription(path, 0L, if (duration < 220L) 220L else duration)
                )
                .build()
            context.dispatchGesture(gesture, GestureResultHandler(this, ActionDispatcher(onDone, 16)), null)
        } catch (e: Exception) {
            Log.e("TouchPadOverlay", "Failed to dispatch shade swipe", e)
            false
        }
    }

    /** True when the pad is too narrow to show all slot badges next to the delete button. */
    fun needsCompactBadges(): Boolean {
        // Answers true only while the panel gesture is active, outside recording, with at least
        // one filled slot and a known width. At density 2 and 320px, 88px remain after padding,
        // margin and the 36dp block. 88 minus 52 minus 8 is 28, under 112, so it returns true.
        if (panelGestureActive) {
            val autoSession = autoSession
            if (autoSession.state != MacroState.RECORD) {
                val filled = autoSession.slotStates()
                for (index in 0 until 5) {
                    if (filled[index]) {
                        val density = service.resources.displayMetrics.density
                        val padding = (35 * density).roundToInt()
                        val width = overlayParams?.width ?: (overlayRoot?.width ?: 0)
                        if (width <= 0) return false
                        val available = width - padding * 2 - (10 * density).roundToInt() - (36 * density).roundToInt()
                        val space = if (available < 0) 0 else available
                        val badge = (26 * density).roundToInt()
                        val gap = (4 * density).roundToInt()
                        return space - badge - gap < badge * 2 + gap
                    }
                }
                return false
            }
        }
        return false
    }

    fun setGlassPolling(enabled: Boolean) {
        // Any earlier collector is cancelled first, so at most one runs. Disabling just leaves it
        // cancelled.
        pollJob?.cancel(null)
        pollJob = null
        if (!enabled) return
        LiquidGlass.initialize(service)
        pollJob = scope.launch {
            // Each glass change restyles the current root if there is one.
            LiquidGlass.changes.collect { overlayRoot?.let { applyRoot(it) } }
        }
    }

    fun moveCursorBy(metrics: DisplayMetrics, dx: Float, dy: Float, precise: Boolean): CursorDelta {
        // Scales a pad delta into cursor movement. Speed 100 gives a gain of 1.8. A normal 50px
        // move gets 0.5 acceleration plus 0.78, so factor 2.3 and (30,40) moves about (69,92).
        // Precise mode uses gain 1.33 and factor about 1.32.
        val settings = prefs
        val gain: Float
        val acceleration: Float
        val base: Float
        if (precise) {
            gain = settings.cursorSpeed().coerceIn(40, 240) / 100f * 1.8f * 0.74f
            acceleration = (hypot(dx, dy) / 64f).coerceIn(0f, 0.4f) * 0.12f
            base = 0.94f
        } else {
            gain = settings.cursorSpeed().coerceIn(40, 240) / 100f * 1.8f
            acceleration = (hypot(dx, dy) / 42f).coerceIn(0f, 1.35f) * 0.42f
            base = 0.78f
        }
        val factor = (acceleration + base) * gain
        val startX = cursorX
        val width = metrics.widthPixels.toFloat()
        // Clamped to the whole display, not the inset range of moveCursor. The returned delta is
        // the applied movement, so it shrinks at an edge.
        val newX = (dx * factor + startX).coerceIn(min(0f, width), max(0f, width))
        val startY = cursorY
        val height = metrics.heightPixels.toFloat()
        val newY = (dy * factor + startY).coerceIn(min(0f, height), max(0f, height))
        val delta = CursorDelta(newX - cursorX, newY - cursorY)
        cursorX = newX
        cursorY = newY
        // Only the window is moved here. Unlike moveCursor, this does not show the cursor or
        // restart its fade timer.
        updateCursorPosition()
        return delta
    }

    fun endSlideOrTap(sourceX: Float, sourceY: Float, targetX: Float, targetY: Float) {
        // A release at least 15px from the start is recorded as a slide with the configured slide
        // duration. A shorter one is a press of the held time.
        if (hypot(targetX - sourceX, targetY - sourceY) >= 15f) {
            recordSlide(sourceX, sourceY, targetX, targetY, prefs.slideDurationMs())
            return
        }
        val held = SystemClock.uptimeMillis() - touchDownTime
        recordPress(sourceX, sourceY, if (held < 1L) 1L else held)
    }

    fun recordPress(x: Float, y: Float, duration: Long) {
        // Records only during recording. addDelay runs first, so the pause before the press is
        // stored ahead of it. lastEventTime is set to the press end so the next delay counts from
        // there.
        val startAt = SystemClock.uptimeMillis()
        var recordedDuration = duration
        val autoSession = autoSession
        if (autoSession.state == MacroState.RECORD) {
            autoSession.addDelay(startAt)
            if (recordedDuration < 1L) recordedDuration = 1L
            autoSession.events.add(TouchPadAutoStep(PadEventType.PRESS, x, y, x, y, recordedDuration))
            autoSession.lastEventTime = startAt + recordedDuration
        }
        if (autoSession.state != MacroState.RECORD) return
        // Recording also moves the cursor to the press, pulses it and flashes a press mark.
        moveCursor(this, x, y)
        cursorView?.playTapPulse()
        marksView?.flash(MarkType.PRESS, x, y)
        recordCursorSample(x, y)
    }

    fun recordCursorSample(x: Float, y: Float) {
        // Stores what lies under the point, with a timestamp, while recording.
        val autoSession = autoSession
        if (autoSession.state != MacroState.RECORD) return
        autoSession.recordTarget(TouchpadRouter.resolveTouchTarget(service, x, y), SystemClock.uptimeMillis())
    }

    fun recordSlide(
        sourceX: Float,
        sourceY: Float,
        targetX: Float,
        targetY: Float,
        duration: Long
    ) {
        // Same recording rules as recordPress, with the cursor and mark placed at the slide's end
        // and its path flashed.
        val startAt = SystemClock.uptimeMillis()
        var recordedDuration = duration
        val autoSession = autoSession
        if (autoSession.state == MacroState.RECORD) {
            autoSession.addDelay(startAt)
            if (recordedDuration < 1L) recordedDuration = 1L
            autoSession.events.add(
                TouchPadAutoStep(PadEventType.SLIDE, sourceX, sourceY, targetX, targetY, recordedDuration)
            )
            autoSession.lastEventTime = startAt + recordedDuration
        }
        if (autoSession.state != MacroState.RECORD) return
        moveCursor(this, targetX, targetY)
        cursorView?.playTapPulse()
        marksView?.flash(MarkType.SLIDE, sourceX, sourceY, targetX, targetY)
        recordCursorSample(targetX, targetY)
    }

    fun computeSafeBounds(
        metrics: DisplayMetrics,
        width: Int,
        height: Int,
        density: Float
    ): Bounds {
        // Works out the allowed range for the pad's top-left corner. The side holding the home
        // sidebar reserves the sidebar width plus 18dp. Other sides keep an 8dp margin, and 24dp
        // is kept top and bottom. Unreadable mirror prefs fall back to a left sidebar.
        val context = service
        val sidebar = try {
            val mirror = context.applicationContext.getSharedPreferences("home_layout_mirror", 0)
            SidebarSettings(
                mirror.getBoolean("enable_minimal_launcher", false),
                mirror.getBoolean("enable_sidebar", true),
                when (mirror.getString("sidebar_position", "LEFT")) {
                    "RIGHT" -> SidebarPosition.RIGHT
                    else -> SidebarPosition.LEFT
                },
                mirror.getBoolean("hide_home_header", false)
            )
        } catch (e: Exception) {
            SidebarSettings(false, true, SidebarPosition.LEFT, false)
        }
        val reserve: Pair<Int, Int> = if (!sidebar.enableSidebar) {
            Pair(0, 0)
        } else {
            val sidebarWidth = (context.resources.displayMetrics.density * 18f +
                    HomeDimens.of(context).sidebarWidth).roundToInt()
            if (sidebar.sidebarPosition == SidebarPosition.RIGHT) {
                Pair(0, sidebarWidth)
            } else {
                Pair(sidebarWidth, 0)
            }
        }
        val leftReserve = reserve.first
        val rightReserve = reserve.second
        val maxWidth = metrics.widthPixels
        val maxHeight = metrics.heightPixels
        var margin = (8 * density).roundToInt()
        var topInset = (24 * density).roundToInt()
        val safeWidth = if (width < 0) 0 else width
        val safeHeight = if (height < 0) 0 else height
        if (margin < 0) margin = 0
        if (topInset < 0) topInset = 0
        // At density 2 with a 1080px screen, a 320px pad and a 136px left reserve, x runs
        // 136..744.
        val minX = max(margin, if (leftReserve < 0) 0 else leftReserve)
        val rawMaxX = maxWidth - safeWidth - max(margin, if (rightReserve >= 0) rightReserve else 0)
        // Both maxima are raised to their minimum when the pad does not fit, so an oversized pad
        // pins to the top-left of the allowed area.
        val maxX = if (rawMaxX < minX) minX else rawMaxX
        val rawMaxY = maxHeight - safeHeight - topInset
        val maxY = if (rawMaxY < topInset) topInset else rawMaxY
        return Bounds(minX, maxX, topInset, maxY)
    }

    fun saveLibrary() {
        // Writes the library in the format init reads, always with the newer header and a tags
        // column, which may be empty. Invalid or empty slots are written as "-".
        val session = autoSession
        val slots = session.slots.toList()
        val selected = session.slot
        val lines = ArrayList<String>(7)
        lines.add("AVA_TOUCHPAD_LIBRARY_V2")
        lines.add(selected.coerceIn(0, 4).toString())
        for (index in 0 until 5) {
            val take = slots.getOrNull(index)
            val line = if (take != null && take.isValid()) {
                // Step and tag text go through TextMapper, while title and description go through
                // escapeField before the fields are tab-joined.
                val steps = take.steps.joinToString("|", transform = TextMapper(17))
                val tags = take.tags.joinToString(",", transform = TextMapper(18))
                listOf(
                    TouchPadSupport.escapeField(take.title),
                    TouchPadSupport.escapeField(take.description),
                    tags,
                    steps
                ).joinToString("\t")
            } else {
                "-"
            }
            lines.add(line)
        }
        val text = lines.joinToString("\n")
        prefs.preferences.edit().putString("touch_pad_auto_library", text).apply()
        val nextHash = session.slotStates().joinToString()
        // Only a change in which slots are filled, not an edit within a slot, restarts the voice
        // satellite. The restart also needs the home-select option to be on.
        if (nextHash != libraryHash) {
            libraryHash = nextHash
            val selection = service.applicationContext.getSharedPreferences("ava_home_prefs", 0)
            if (selection.getBoolean("touch_pad_ha_select", false)) {
                VoiceSatelliteService.getInstance()?.restartVoiceSatellite(SatelliteRestartReason.SETTINGS)
            }
        }
    }

    fun placeAtPanel(
        metrics: DisplayMetrics,
        params: WindowManager.LayoutParams,
        panelWidth: Int,
        density: Float
    ) {
        // Places the cursor centred over the pad and 14dp above it. At density 2 with pad top y
        // 1200, the cursor centre is 1200 minus 28 minus 52, which is 1120, clamped on screen.
        val half = (52 * density).roundToInt() / 2f
        val gap = (14 * density).roundToInt()
        val centerX = panelWidth / 2f + params.x
        val maxX = metrics.widthPixels - half
        cursorX = centerX.coerceIn(min(half, maxX), max(half, maxX))
        val centerY = params.y - gap - half
        val maxY = metrics.heightPixels - half
        cursorY = centerY.coerceIn(min(half, maxY), max(half, maxY))
    }

    fun isInsideOverlay(x: Float, y: Float): Boolean {
        // The test is half-open: the right and bottom edges fall outside. It uses the live
        // on-screen position, then the window params. A zero-sized or missing pad contains
        // nothing.
        val root = overlayRoot
        if (root != null && root.isAttachedToWindow && root.width > 0) {
            val location = IntArray(2)
            root.getLocationOnScreen(location)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            val w = root.width.toFloat()
            val h = root.height.toFloat()
            if (w <= 0f || h <= 0f) return false
            val dx = x - left
            val dy = y - top
            return dx >= 0f && dy >= 0f && dx < w && dy < h
        }
        val p = overlayParams ?: return false
        val left = p.x.toFloat()
        val top = p.y.toFloat()
        val w = p.width.toFloat()
        val h = p.height.toFloat()
        if (w <= 0f || h <= 0f) return false
        val dx = x - left
        val dy = y - top
        return dx >= 0f && dy >= 0f && dx < w && dy < h
    }

    fun pulseView(view: View) {
        // While recording with the pulse on, the view fades to 42% over 720ms and ViewFadeTask
        // takes over at the end. Otherwise the view is snapped back to full opacity.
        if (recordPulseActive && autoSession.state == MacroState.RECORD) {
            view.animate().cancel()
            view.animate()
                .alpha(0.42f)
                .setDuration(720L)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction(ViewFadeTask(this, view, 0))
                .start()
            return
        }
        view.animate().cancel()
        view.alpha = 1f
    }

    fun cancelScheduledTasks(clearTrail: Boolean) {
        // Bumping both serials invalidates tokens held by slides and playback work started
        // earlier. The frame tick is removed and the gesture shield is turned off.
        playbackSerial++
        gestureSerial++
        handler.removeCallbacks(frameTick)
        GestureShield.setActive(false)
        if (clearTrail) {
            cursorView?.clearTrail()
        }
    }

    fun getRealDisplayMetrics(): DisplayMetrics {
        // Real metrics include system bars, matching the coordinate space of injected gestures and
        // overlay windows.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    fun updateAutoButton() {
        val button = autoButton ?: return
        val autoSession = autoSession
        val isRecording = autoSession.state == MacroState.RECORD
        val context = service
        val dp = context.resources.displayMetrics.density
        // While recording, the button shows the pause icon on a rounded tinted background padded
        // by its 6dp corner radius. Otherwise it shows the plain icon tinted with the theme icon
        // color.
        if (isRecording) {
            button.setImageResource(R.drawable.ic_touch_pad_auto_pause)
            button.setColorFilter(-419430401)
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            val radius = 6 * dp
            background.cornerRadius = radius.roundToInt().toFloat()
            background.setColor(1943619656)
            button.background = background
            val padding = radius.roundToInt()
            button.setPadding(padding, padding, padding, padding)
        } else {
            button.setImageResource(R.drawable.ic_touch_pad_auto)
            button.background = null
            button.setColorFilter(
                (if (DarkModeManager.getInstance(context).isDarkMode) TouchPadSupport.darkPalette
                else TouchPadSupport.lightPalette).icon
            )
            val padding = (6 * dp).roundToInt()
            button.setPadding(padding, padding, padding, padding)
        }
        // The label picks stop-recording first, then exit while a session is active, then the
        // default.
        button.contentDescription = context.getString(
            when {
                isRecording -> R.string.touch_pad_auto_stop_record
                autoSession.active -> R.string.touch_pad_auto_exit
                else -> R.string.touch_pad_auto
            }
        )
    }

    fun updatePinButton() {
        // Pin icon and label follow the stored pin flag, read fresh on every call.
        val isPinned = prefs.preferences.getBoolean("touch_pad_pinned", false)
        pinButton?.setImageResource(
            if (isPinned) R.drawable.ic_appwin_pin_filled else R.drawable.ic_appwin_pin
        )
        pinButton?.let {
            val labelRes = if (isPinned) R.string.touch_pad_unpin else R.string.touch_pad_pin
            it.contentDescription = service.getString(labelRes)
        }
    }

    fun dismissTip(markSeen: Boolean, animate: Boolean) {
        // markSeen persists the flag, so show never builds the tip again.
        if (markSeen) {
            prefs.preferences.edit().putBoolean("touch_pad_tip_seen_once", true).apply()
        }
        val tip = tipOverlay ?: return
        // The version is bumped before removal. Only the listener of the latest dismiss carries a
        // matching value.
        tipVersion++
        tip.animate().cancel()
        tip.animate().setListener(null)
        if (animate) {
            val version = tipVersion
            tip.animate().alpha(0f).scaleX(0.96f).scaleY(0.96f).setDuration(230L)
                .setInterpolator(AccelerateInterpolator())
                .setListener(OverlayRemoveListener(tip, version, this))
                .start()
            return
        }
        // Immediate removal ignores failures from an already-removed view. The field is cleared
        // only if it still points at this tip.
        runCatching { windowManager.removeView(tip) }
        if (tipOverlay === tip) {
            tipOverlay = null
        }
    }

    fun resetStroke() {
        // Drops the pending stroke and both flags, so the next drag starts fresh.
        pendingStroke = null
        strokeInFlight = false
        strokeEnding = false
    }

    fun isShowing(): Boolean {
        return !hidden && !closing
    }

    fun resetScrollState() {
        // Clears the accumulated scroll and lookup state, and recycles the cached node before
        // dropping it.
        scrollStarted = false
        scrollAccumX = 0f
        scrollAccumY = 0f
        scrollTargetLookedUp = false
        scrollLookupTime = 0L
        scrollTargetFound = false
        lastScrollTime = 0L
        val target = scrollTarget
        if (target != null) {
            runCatching { target.recycle() }
        }
        scrollTarget = null
    }

    fun refreshAutoPanel() {
        // Does nothing while a session end is pending. Otherwise it syncs the surface, panel,
        // button, badges, cursor mode, marks and record pulse with the recorder state.
        if (sessionEnding) return
        val autoSession = autoSession
        val enabled = autoSession.active
        val recording = enabled && autoSession.state == MacroState.RECORD
        // The touch surface is hidden only when the session is active and not recording. The auto
        // panel takes its place then.
        val showSurface = !(enabled && !recording)
        val previous = lastAutoState
        // A state change is reported only against a previous non-null state. The first refresh
        // after enabling does not animate.
        val stateChanged = previous != null && previous != autoSession.state
        lastAutoState = if (enabled) autoSession.state else null
        surfaceView?.visibility = if (showSurface) View.VISIBLE else View.GONE
        val panel = autoPanel
        if (panel != null) {
            if (autoSession.active && !recording) {
                val colors = if (DarkModeManager.getInstance(service).isDarkMode) {
                    TouchPadSupport.darkPalette
                } else {
                    TouchPadSupport.lightPalette
                }
                panel.setColors(colors.icon, colors.divider)
                updatePanelMetrics()
                panel.visibility = View.VISIBLE
                panel.show(autoSession.state, autoSession.hasActionEvents(), autoSession.loop, stateChanged)
            } else {
                panel.animate().cancel()
                panel.visibility = View.GONE
                panel.alpha = 1f
            }
        }
        updateAutoButton()
        updateAutoUi()
        // The cursor shows the pause look while paused and the play look during both play and
        // record. Anything else shows no mode.
        val cursorMode = if (!autoSession.active) {
            ActionDispatcherKind.NONE
        } else {
            val state = autoSession.state
            if (state == MacroState.PAUSED) ActionDispatcherKind.AUTO_PAUSE
            else if (state != MacroState.PLAY && state != MacroState.RECORD) ActionDispatcherKind.NONE
            else ActionDispatcherKind.AUTO_PLAY
        }
        setCursorMode(cursorMode)
        marksView?.let { marks ->
            marks.setFillRgb(themeCursorColor(this))
            // Marks are cleared when the session is off or armed, and kept during play and record.
            if (!autoSession.active || autoSession.state == MacroState.ARM) {
                marks.clear()
            }
        }
        val button = autoButton
        if (autoSession.state == MacroState.RECORD) {
            if (button != null) {
                button.rotation = 0f
                if (!recordPulseActive) {
                    recordPulseActive = true
                    pulseView(button)
                }
            }
        } else {
            recordPulseActive = false
            button?.animate()?.cancel()
            button?.rotation = 0f
            button?.alpha = 1f
        }
        // During play, pause or record the cursor is shown without its fade timer. A session that
        // is off has its trail cleared.
        if (isAutoActive()) {
            showCursor()
            return
        }
        if (!autoSession.active) {
            cursorView?.clearTrail()
        }
    }

    fun restoreHidden() {
        // Runs only when the pad was temporarily hidden and no other overlay is active. A flag bit
        // is cleared from the params and they are reapplied if the root is attached.
        if (temporarilyHidden && !PadOverlayController.isOverlayActive()) {
            temporarilyHidden = false
            val root = overlayRoot ?: return
            val params = overlayParams ?: return
            params.flags = params.flags and 0x10.inv()
            root.visibility = View.VISIBLE
            root.alpha = 1f
            tipOverlay?.let {
                it.visibility = View.VISIBLE
                it.alpha = 1f
            }
            if (root.isAttachedToWindow) {
                runCatching { windowManager.updateViewLayout(root, params) }
            }
            // The idle-close timer restarts because the pad is visible again.
            scheduleIdleClose()
        }
    }

    fun updatePanelMetrics() {
        // Sizes the auto panel's face from the touch area in dp. At density 2 with width 640 and
        // height 710, the area is 320 by 320dp. raw is 70.4, which becomes 45 and clamps to 41,
        // with a 22 icon. A 160dp pad gives raw 35.2 and an icon of about 19.
        val density = service.resources.displayMetrics.density
        val header = (35 * density).roundToInt()
        val gap = 0 * density
        val headerWithGap = gap.roundToInt() + header
        val chrome = gap.roundToInt() + headerWithGap
        // When there are no params, the width falls back to the 160dp minimum and the height to
        // one pixel.
        val widthPx = overlayParams?.width ?: (160 * density).roundToInt()
        val heightPx = (overlayParams?.height ?: 0) - chrome
        val widthDp = widthPx / density
        val heightDp = (if (heightPx < 1) 1 else heightPx) / density
        val raw = min(widthDp, heightDp) * 0.5f * 0.44f
        // Above 35.2dp the face grows at only 28% of the remaining size.
        val face = (if (raw > 35.2f) 35.2f + (raw - 35.2f) * 0.28f else raw).coerceIn(30f, 41f)
        autoPanel?.setFaceMetrics(face, (0.54f * face).coerceIn(15f, 22f), widthDp, heightDp)
    }

    fun showCursor() {
        // Does nothing while hidden or closing. Otherwise any fade is cancelled and the cursor
        // shows fully.
        if (!isShowing()) return
        val cursor = cursorView ?: return
        handler.removeCallbacks(fadeCursorTask)
        cursor.animate().cancel()
        cursor.animate().setListener(null)
        cursor.visibility = View.VISIBLE
        cursor.alpha = 1f
        cursorVisible = true
        // Outside play, pause and record, the cursor fades after 6 seconds without movement.
        if (!isAutoActive()) {
            handler.postDelayed(fadeCursorTask, 6000L)
        }
    }

    fun applyRoot(root: FrameLayout?) {
        // Restyles the pad for the current theme. With liquid glass on, the glass drawable is
        // applied and a touch listener receives the header height. Otherwise a rounded background
        // is drawn with the chosen opacity, a border and elevation. All buttons, badges, handle,
        // cursor and marks are then tinted.
        if (root == null) return
        val context = service
        val isDark = DarkModeManager.getInstance(context).isDarkMode
        val light = TouchPadSupport.lightPalette
        val dark = TouchPadSupport.darkPalette
        val palette = if (isDark) dark else light
        val dividerColor = palette.divider
        val grain = palette.grain
        val accent = palette.icon
        val density = context.resources.displayMetrics.density
        val radius = (14 * density).roundToInt().toFloat()
        val settings = prefs
        if (LiquidGlass.isLiquidGlassEnabled()) {
            val glass = LiquidGlass.applyLiquidGlass(
                root,
                radius,
                TouchPadSupport.glassTint(settings.opacity(), isDark),
                !isDark,
                false
            )
            glass.setStrokeScale(density)
            root.elevation = 0f
            surfaceView?.setFill(0, grain)
            val surface = surfaceView
            if (surface != null) {
                // The header height comes from the laid-out toolbar, then its layout params, then
                // 0.
                val headerHeight = toolbarRow?.height?.toFloat()
                    ?: toolbarRow?.layoutParams?.height?.toFloat()
                    ?: 0f
                surface.setOnTouchListener(PointerTouchListener(glass, headerHeight))
            }
        } else {
            surfaceView?.setOnTouchListener(null)
            val background = root.background as? GradientDrawable
                ?: GradientDrawable().apply { cornerRadius = radius }
            background.cornerRadius = radius
            // The opacity setting becomes the alpha byte and is ORed onto the palette's RGB
            // background.
            val alpha = TouchPadSupport.backgroundAlpha(settings.opacity(), isDark) shl 24
            background.setColor((if (isDark) dark else light).backgroundRgb or alpha)
            background.setStroke((1 * density).roundToInt(), palette.border)
            root.background = background
            root.elevation = (8 * density).roundToInt().toFloat()
            surfaceView?.setFill(palette.surfaceFill, grain)
        }
        toolbarRow?.background = null
        divider?.alpha = 1f
        (divider?.background as? GradientDrawable)?.setColor(dividerColor)
        val params = overlayParams
        // When clearWindowBlur returns true and the root is attached, the window layout is
        // reapplied.
        if (params != null && LiquidGlass.clearWindowBlur(params) && root.isAttachedToWindow) {
            runCatching { windowManager.updateViewLayout(root, params) }
        }
        closeButton?.setStrokeColor(palette.closeStroke)
        pinButton?.setColorFilter(accent)
        autoButton?.setColorFilter(accent)
        deleteButton?.setColorFilter(accent)
        autoBadges?.setColor(accent)
        autoPanel?.setColors(accent, dividerColor)
        // An active session refreshes the whole panel. Otherwise only the auto button and badges
        // are reset.
        if (autoSession.active) {
            refreshAutoPanel()
        } else {
            autoButton?.background = null
            autoButton?.setColorFilter(accent)
            updateAutoUi()
        }
        cornerHandle?.setColors(palette.handleFill, palette.handleStroke)
        cursorView?.setFillRgb(cursorColor(isDark), !isDark)
        marksView?.setFillRgb(cursorColor(isDark))
        root.invalidate()
    }

    fun savePosition(params: WindowManager.LayoutParams) {
        // Stores the position as fractions of the safe range, so it survives size and resolution
        // changes. With minX 16, maxX 744 and x 380, it stores 0.5. An empty range stores 0.
        val metrics = getRealDisplayMetrics()
        val density = service.resources.displayMetrics.density
        val bounds = computeSafeBounds(metrics, params.width, params.height, density)
        val x = params.x
        val minX = bounds.minX
        val rangeX = bounds.maxX - minX
        val horizontalRatio = if (rangeX <= 0) 0f else ((x - minX).toFloat() / rangeX).coerceIn(0f, 1f)
        val y = params.y
        val minY = bounds.minY
        val rangeY = bounds.maxY - minY
        val verticalRatio = if (rangeY <= 0) 0f else ((y - minY).toFloat() / rangeY).coerceIn(0f, 1f)
        prefs.preferences.edit()
            .putFloat("touch_pad_x", horizontalRatio.coerceIn(0f, 1f))
            .putFloat("touch_pad_y", verticalRatio.coerceIn(0f, 1f))
            .apply()
    }

    fun moveDeleteButton(target: Pose2D) {
        // Offsets the delete button from its layout slot to the target centre. The pivot moves to
        // its centre once it has a width.
        val delete = deleteButton ?: return
        val anchor = getDeleteAnchor() ?: return
        if (delete.width > 0) {
            delete.pivotX = delete.width / 2f
            delete.pivotY = delete.height / 2f
        }
        delete.translationX = target.centerX - anchor.centerX
        delete.translationY = target.centerY - anchor.centerY
        delete.scaleX = 1f
        delete.scaleY = 1f
    }

    fun scheduleIdleClose() {
        // Closes the pad after idle time, 30 minutes by default, but never during an active
        // session. A negative or zero setting disables the timer. It is also skipped when no pad
        // exists or the pad is hidden.
        handler.removeCallbacks(idleCloseTask)
        if (!autoSession.active) {
            var delay = prefs.preferences.getLong("touch_pad_idle_close_ms", 1800000L)
            if (delay < 0L) delay = 0L
            if (delay > 0L && overlayRoot != null && !hidden) {
                handler.postDelayed(idleCloseTask, delay)
            }
        }
    }

    fun lookupScrollTarget() {
        // Finds the scrollable node under the cursor at most once per 80ms while none is cached.
        if (scrollTarget != null) return
        val now = SystemClock.uptimeMillis()
        if (scrollTargetLookedUp && now - scrollLookupTime < 80L) return
        scrollTargetLookedUp = true
        scrollLookupTime = now
        val context = service
        val x = cursorX.roundToInt()
        val y = cursorY.roundToInt()
        val windows: List<AccessibilityWindowInfo> = runCatching { context.windows }.getOrNull() ?: emptyList()
        var found: AccessibilityNodeInfo? = null
        if (!windows.isEmpty()) {
            // Windows containing the cursor come first, then higher layers. The pad's own windows
            // are skipped.
            val order = compareByDescending<AccessibilityWindowInfo> { TouchPadSupport.windowContains(it, x, y) }
                .thenByDescending { it.layer }
            for (window in windows.sortedWith(order)) {
                if (TouchPadSupport.isOwnWindow(window)) continue
                val root = window.root ?: continue
                val containsPoint = TouchPadSupport.windowContains(window, x, y)
                val node = TouchPadSupport.findScrollableAt(root, x, y, containsPoint)
                // Window roots are recycled unless the search returned the root itself.
                if (node != root) {
                    root.recycle()
                }
                if (node != null) {
                    found = node
                    scrollTarget = found
                    scrollTargetFound = scrollTargetFound || found != null
                    return
                }
                // The search stops at the first window containing the cursor even when it has no
                // scrollable node. Lower windows are not searched.
                if (containsPoint) {
                    scrollTarget = found
                    scrollTargetFound = scrollTargetFound || found != null
                    return
                }
            }
        }
        // Reached only when no window decided the search. The active window's root is searched
        // with the point assumed inside.
        val activeRoot = context.rootInActiveWindow
        if (activeRoot != null) {
            found = TouchPadSupport.findScrollableAt(activeRoot, x, y, true)
            if (found != activeRoot) {
                activeRoot.recycle()
            }
        }
        scrollTarget = found
        scrollTargetFound = scrollTargetFound || found != null
    }

    fun setCursorMode(mode: ActionDispatcherKind) {
        cursorView?.setMode(mode)
    }

    fun updateDeleteButton() {
        // With compact badges, the floating delete button sits on its anchor. It is dimmed and
        // unclickable when the selected slot is empty. Otherwise it is reset, hidden and disabled,
        // and the inline trash is shown.
        val delete = deleteButton ?: return
        val slotFilled = autoBadgesShown && isCurrentSlotFilled()
        delete.animate().cancel()
        delete.rotation = 0f
        if (autoBadgesShown) {
            val anchor = getDeleteAnchor() ?: return
            moveDeleteButton(anchor)
            delete.alpha = if (!slotFilled) 0.38f else 1f
            delete.visibility = View.VISIBLE
            delete.isClickable = slotFilled
            delete.isFocusable = slotFilled
        } else {
            delete.translationX = 0f
            delete.translationY = 0f
            delete.scaleX = 1f
            delete.scaleY = 1f
            delete.alpha = 0f
            delete.visibility = View.INVISIBLE
            delete.isClickable = false
            delete.isFocusable = false
            autoBadges?.setInlineTrashVisible(true)
        }
        // Restores the z-order: badges, close button, delete only in compact mode, then the resize
        // handle on top.
        autoBadges?.bringToFront()
        closeButton?.bringToFront()
        if (autoBadgesShown) delete.bringToFront()
        cornerHandle?.bringToFront()
    }

    fun isCurrentSlotFilled(): Boolean {
        // Guards the index before reading the filled flags.
        val autoSession = autoSession
        val filled = autoSession.slotStates()
        val current = autoSession.slot
        return current >= 0 && current < 5 && filled[current]
    }

    fun show(animate: Boolean): Boolean {
        // Returns false before API 24 or when another overlay is active. A temporarily hidden pad
        // is restored. An existing pad is unhidden and the corner summon hidden. Otherwise the
        // whole pad is built and true is returned.
        val manager: ViewManager = windowManager
        if (Build.VERSION.SDK_INT < 24 || PadOverlayController.isOverlayActive()) return false
        if (temporarilyHidden) {
            restoreHidden()
            if (overlayRoot == null) return false
        } else if (overlayRoot != null) {
            if (hidden) {
                unhideOverlay()
            }
            val controller = cornerController
            if (controller != null) {
                controller.setVisible(false)
                // When no corner controller exists, the existing-pad path falls through to return
                // true as well.
                return true
            }
        } else {
            cornerController?.setVisible(false)
            // A fresh build first clears any remains of an earlier pad without notifying
            // listeners.
            cleanupOverlay(false)
            val context: Context = service
            LiquidGlass.initialize(context)
            val metrics = getRealDisplayMetrics()
            screenWidth = metrics.widthPixels
            val width = screenWidth
            screenHeight = metrics.heightPixels
            val height = screenHeight
            cursorX = width / 2f
            cursorY = height / 2f
            val density = context.resources.displayMetrics.density
            val settings = prefs
            val sharedPrefs = settings.preferences
            // Width falls back to the older shared size key, clamped to 160..320dp. It never goes
            // below 160dp and is limited to the screen width minus 24dp.
            var widthDp = sharedPrefs.getInt(
                "touch_pad_width_dp",
                sharedPrefs.getInt("touch_pad_size_dp", 160).coerceIn(160, 320)
            )
            if (widthDp < 160) widthDp = 160
            val desiredWidth = ((if (widthDp < 160) 160 else widthDp) * density).roundToInt()
            val maxWidth = metrics.widthPixels - PadMetrics.dp(density, 24)
            val minWidth = PadMetrics.dp(density, 160)
            val padWidth = PadMetrics.clamp(desiredWidth, minWidth, max(minWidth, maxWidth))
            var heightDp = sharedPrefs.getInt(
                "touch_pad_height_dp",
                sharedPrefs.getInt("touch_pad_size_dp", 160).coerceIn(160, 320)
            )
            if (heightDp < 160) heightDp = 160
            val desiredHeight = ((if (heightDp < 160) 160 else heightDp) * density).roundToInt()
            // Height is capped at the screen height minus 96dp and the header, but never below
            // 160dp.
            val maxHeight = metrics.heightPixels - PadMetrics.dp(density, 96) - PadMetrics.headerHeight(density)
            val minHeight = PadMetrics.dp(density, 160)
            val padHeight = PadMetrics.clamp(desiredHeight, minHeight, max(minHeight, maxHeight))
            val buttonSize = PadMetrics.dp(density, 35)
            val topPad = PadMetrics.dp(density, 0)
            val bottomPad = PadMetrics.dp(density, 0)
            val headerHeight = PadMetrics.headerHeight(density)
            // The window is the touch area plus the header.
            val totalHeight = padHeight + headerHeight

            val root = FrameLayout(context)
            val rootBackground = GradientDrawable()
            rootBackground.cornerRadius = PadMetrics.dp(density, 14).toFloat()
            root.background = rootBackground
            root.elevation = PadMetrics.dp(density, 8).toFloat()
            root.clipToOutline = true
            // An animated show starts transparent, and unhideOverlay fades it in at the end.
            root.alpha = if (animate) 0f else 1f

            val toolbar = LinearLayout(context)
            toolbar.orientation = LinearLayout.HORIZONTAL
            toolbar.gravity = Gravity.CENTER_VERTICAL
            toolbar.setPadding(0, topPad, PadMetrics.dp(density, 6), bottomPad)
            toolbar.layoutParams = FrameLayout.LayoutParams(-1, headerHeight)
            // Two button widths at the start of the toolbar are left empty for the pin and auto
            // buttons, which sit over that space.
            val leadingSpace = buttonSize * 2
            toolbar.addView(View(context), LinearLayout.LayoutParams(leadingSpace, -1))
            toolbar.addView(View(context), LinearLayout.LayoutParams(0, -1, 1f))
            val close = TouchPadCloseView(context)
            close.layoutParams = LinearLayout.LayoutParams(PadMetrics.dp(density, 26), PadMetrics.dp(density, 26))
            close.isClickable = true
            close.isFocusable = true
            close.setOnClickListener(ControlClickListener(this, close, 0))
            close.setOnTouchListener(ViewTouchListener(this, 2))
            toolbar.addView(close)
            closeButton = close
            toolbarRow = toolbar
            root.addView(toolbar)

            // Double-tap and hold delays are read from preferences and clamped to 120..450ms and
            // 250..900ms.
            val surface = TouchPadSurfaceView(
                context,
                sharedPrefs.getLong("touch_pad_double_tap_timeout_ms", 230L).coerceIn(120L, 450L),
                sharedPrefs.getLong("touch_pad_hold_delay_ms", 420L).coerceIn(250L, 900L),
                TouchPadGestureHandler(this)
            )
            val surfaceParams = FrameLayout.LayoutParams(-1, padHeight)
            surfaceParams.topMargin = headerHeight
            surface.layoutParams = surfaceParams
            root.addView(surface)
            surfaceView = surface

            val line = View(context)
            line.background = GradientDrawable()
            val lineParams = FrameLayout.LayoutParams(-1, PadMetrics.dp(density, 1))
            lineParams.topMargin = headerHeight
            line.layoutParams = lineParams
            root.addView(line)
            divider = line

            val panel = TouchPadAutoPanel(context)
            // The auto panel overlaps the surface below the header and stays hidden until
            // refreshAutoPanel shows it.
            panel.visibility = View.GONE
            val panelParams = FrameLayout.LayoutParams(-1, padHeight)
            panelParams.topMargin = headerHeight
            panel.layoutParams = panelParams
            panel.setListener(AutoListener(this))
            root.addView(panel)
            autoPanel = panel

            val pin = ImageView(context)
            val pinParams = FrameLayout.LayoutParams(buttonSize, buttonSize)
            pinParams.gravity = Gravity.TOP or Gravity.START
            pinParams.topMargin = topPad
            pin.layoutParams = pinParams
            val pinPadding = PadMetrics.dp(density, 6)
            pin.setPadding(pinPadding, pinPadding, pinPadding, pinPadding)
            val scaleType = ImageView.ScaleType.CENTER_INSIDE
            pin.scaleType = scaleType
            pin.isClickable = true
            pin.setOnClickListener(PadButtonClickListener(this, pin, 0))
            root.addView(pin)
            pinButton = pin
            updatePinButton()

            val autoFrame = FrameLayout(context)
            val autoFrameParams = FrameLayout.LayoutParams(buttonSize, buttonSize)
            autoFrameParams.gravity = Gravity.TOP or Gravity.START
            // The auto button sits one button width from the left, next to the pin.
            autoFrameParams.leftMargin = buttonSize
            autoFrameParams.topMargin = topPad
            autoFrame.layoutParams = autoFrameParams
            autoFrame.clipChildren = false
            autoFrame.clipToPadding = false
            val auto = ImageView(context)
            auto.layoutParams = FrameLayout.LayoutParams(-1, -1)
            val autoPadding = PadMetrics.dp(density, 6)
            auto.setPadding(autoPadding, autoPadding, autoPadding, autoPadding)
            auto.scaleType = scaleType
            auto.isClickable = true
            auto.setImageResource(R.drawable.ic_touch_pad_auto)
            auto.setOnClickListener(PadButtonClickListener(this, auto, 1))
            autoFrame.addView(auto)
            root.addView(autoFrame)
            autoRow = autoFrame
            autoButton = auto
            updateAutoButton()

            val delete = ImageView(context)
            val deleteParams = FrameLayout.LayoutParams(buttonSize, buttonSize)
            deleteParams.gravity = Gravity.TOP or Gravity.START
            // The delete button shares the auto button's slot. It stays invisible and unclickable
            // until the compact badge layout moves it in.
            deleteParams.leftMargin = buttonSize
            deleteParams.topMargin = topPad
            delete.layoutParams = deleteParams
            val deletePadding = PadMetrics.dp(density, 6)
            delete.setPadding(deletePadding, deletePadding, deletePadding, deletePadding)
            delete.scaleType = scaleType
            delete.setImageResource(R.drawable.ic_touch_pad_auto_delete)
            delete.visibility = View.INVISIBLE
            delete.alpha = 0f
            delete.isClickable = false
            delete.contentDescription = context.getString(R.string.touch_pad_auto_delete)
            delete.setOnClickListener(PadButtonClickListener(this, delete, 2))
            root.addView(delete)
            deleteButton = delete

            val badges = TouchPadAutoBadges(context)
            badges.visibility = View.GONE
            // Badges fill the width after the leading space, a 10dp gap and 36dp for the close
            // area. The width is floored at zero.
            val badgesWidth = padWidth - leadingSpace - PadMetrics.dp(density, 10) - PadMetrics.dp(density, 36)
            val badgesParams = FrameLayout.LayoutParams(if (badgesWidth < 0) 0 else badgesWidth, buttonSize)
            badgesParams.gravity = Gravity.TOP or Gravity.START
            badgesParams.leftMargin = PadMetrics.dp(density, 10) + leadingSpace
            badgesParams.topMargin = topPad
            badges.layoutParams = badgesParams
            badges.setListener(AutoListener(this))
            badges.attachStar(autoFrame)
            root.addView(badges)
            autoBadges = badges

            val handleSize = PadMetrics.dp(density, 40)
            val handle = TouchPadCornerHandleView(context)
            handle.alpha = 0f
            val handleParams = FrameLayout.LayoutParams(handleSize, handleSize)
            handleParams.gravity = Gravity.BOTTOM or Gravity.END
            handle.layoutParams = handleParams
            root.addView(handle)
            cornerHandle = handle

            // Sets the stacking order so the handle ends on top and the toolbar under the buttons.
            toolbar.bringToFront()
            pin.bringToFront()
            autoFrame.bringToFront()
            badges.bringToFront()
            delete.bringToFront()
            handle.bringToFront()

            // Window size is the pad width by the total height, anchored at the top-left, so x and
            // y are the corner.
            val params = WindowManager.LayoutParams(padWidth, totalHeight, 2032, 808, -3)
            params.gravity = Gravity.TOP or Gravity.START
            OverlayOrientation.apply(params)
            var saved: Pair<Float, Float>? = null
            // Saved ratios are used only when both exist and are finite. They are clamped to 0..1.
            if (sharedPrefs.contains("touch_pad_x") && sharedPrefs.contains("touch_pad_y")) {
                val savedX = sharedPrefs.getFloat("touch_pad_x", Float.NaN)
                val savedY = sharedPrefs.getFloat("touch_pad_y", Float.NaN)
                if (savedX.isFinite() && savedY.isFinite()) {
                    saved = Pair(savedX.coerceIn(0f, 1f), savedY.coerceIn(0f, 1f))
                }
            }
            val bounds = computeSafeBounds(metrics, padWidth, totalHeight, density)
            val maxY = bounds.maxY
            val minY = bounds.minY
            val maxX = bounds.maxX
            val minX = bounds.minX
            if (saved != null) {
                val ratioX = saved.first.coerceIn(0f, 1f)
                val rangeX = maxX - minX
                // Maps the ratio back into the current safe range. 0.5 of 136..744 gives 440. An
                // empty range uses the minimum.
                params.x = if (rangeX > 0) {
                    ((rangeX * ratioX).roundToInt() + minX).coerceIn(min(minX, maxX), max(minX, maxX))
                } else {
                    minX
                }
                val ratioY = saved.second.coerceIn(0f, 1f)
                val rangeY = maxY - minY
                params.y = if (rangeY > 0) {
                    ((rangeY * ratioY).roundToInt() + minY).coerceIn(min(minY, maxY), max(minY, maxY))
                } else {
                    minY
                }
            } else {
                // Without a saved position the pad is centred horizontally, 60dp above the bottom,
                // and clamped into the safe range.
                params.x = ((metrics.widthPixels - padWidth) / 2).coerceIn(min(minX, maxX), max(minX, maxX))
                params.y = (metrics.heightPixels - totalHeight - (60 * density).roundToInt())
                    .coerceIn(min(minY, maxY), max(minY, maxY))
            }
            placeAtPanel(metrics, params, padWidth, density)

            // Holders shared with the drag listener to keep the drag start across touch events.
            val dragStartX = Ref.IntRef()
            val dragStartY = Ref.IntRef()
            val touchStartX = Ref.FloatRef()
            val touchStartY = Ref.FloatRef()
            val dragMoved = Ref.BooleanRef()
            toolbar.setOnTouchListener(
                DragTouchListener(this, dragStartX, params, dragStartY, touchStartX, touchStartY, dragMoved, root)
            )
            val resizeDensity = context.resources.displayMetrics.density
            val minPadWidth = (160 * resizeDensity).roundToInt()
            val header = (35 * resizeDensity).roundToInt()
            val headerGap = 0 * resizeDensity
            val headerWithGap = headerGap.roundToInt() + header
            // The minimum resize height is the header plus the minimum width. At density 2 that is
            // 70 plus 320, which is 390px.
            val minPadHeight = headerGap.roundToInt() + headerWithGap + minPadWidth
            val resizeStartX = Ref.FloatRef()
            val resizeStartY = Ref.FloatRef()
            val startWidth = Ref.IntRef()
            val startHeight = Ref.IntRef()
            handle.setOnTouchListener(
                ResizeTouchListener(
                    resizeStartX, resizeStartY, startWidth, params, startHeight,
                    this, handle, root, minPadWidth, minPadHeight
                )
            )
            // Styling runs before the window is added, so the first frame already has the themed
            // background.
            applyRoot(root)
            try {
                // If the pad cannot be added, the flags are reset and visibility reported off. The
                // method returns before any other window is created.
                manager.addView(root, params)
            } catch (e: Exception) {
                Log.e("TouchPadOverlay", "Failed to create touch pad overlay", e)
                restarting = false
                PadOverlayController.visibleFlow.value = false
                return false
            }
            // Fields are set only after a successful add, so later checks on overlayRoot see a
            // real window.
            overlayRoot = root
            overlayParams = params
            if (!prefsRegistered) {
                prefsRegistered = true
                homePrefs.registerOnSharedPreferenceChangeListener(prefsListener)
            }
            setGlassPolling(true)
            root.post(LayoutUpdateTask(this, root, params, metrics, density))

            // The marks layer covers the real display and is created only when none exists. A
            // failure just leaves marksView null.
            if (marksView == null) {
                val marks = TouchPadAutoMarksView(context)
                val marksParams = WindowManager.LayoutParams(metrics.widthPixels, metrics.heightPixels, 2032, 792, -3)
                marksParams.gravity = Gravity.TOP or Gravity.START
                marksParams.x = 0
                marksParams.y = 0
                OverlayOrientation.apply(marksParams)
                try {
                    manager.addView(marks, marksParams)
                    marksView = marks
                } catch (e: Exception) {
                    Log.e("TouchPadOverlay", "Failed to create touch pad marks overlay", e)
                }
            }

            // The cursor window is 168dp square and centred on the cursor. If adding fails,
            // cursorView stays null and the cursor methods do nothing.
            val cursorSize = (168 * density).roundToInt()
            val cursor = TouchPadCursorView(context, themeCursorColor(this))
            cursor.alpha = 0f
            val cursorLayout = WindowManager.LayoutParams(cursorSize, cursorSize, 2032, 792, -3)
            cursorLayout.gravity = Gravity.TOP or Gravity.START
            val half = cursorSize / 2f
            cursorLayout.x = (cursorX - half).toInt()
            cursorLayout.y = (cursorY - half).toInt()
            OverlayOrientation.apply(cursorLayout)
            try {
                manager.addView(cursor, cursorLayout)
                cursorView = cursor
                cursorParams = cursorLayout
            } catch (e: Exception) {
                Log.e("TouchPadOverlay", "Failed to create cursor overlay", e)
            }

            val panelY = params.y
            // The tip is built only until it has been marked seen, and never twice at once.
            if (!sharedPrefs.getBoolean("touch_pad_tip_seen_once", false) && tipOverlay == null) {
                // Tip width is at least 240dp. Otherwise it is the smaller of the screen width
                // minus 32dp and 340dp.
                val preferred = min(metrics.widthPixels - PadMetrics.dp(density, 32), PadMetrics.dp(density, 340))
                var tipWidth = PadMetrics.dp(density, 240)
                if (preferred >= tipWidth) tipWidth = preferred
                val isDark = DarkModeManager.getInstance(context).isDarkMode
                val corner = PadMetrics.dp(density, 16).toFloat()
                val tip = LinearLayout(context)
                tip.alpha = if (animate) 0f else 1f
                tip.orientation = LinearLayout.VERTICAL
                tip.setPadding(
                    PadMetrics.dp(density, 16),
                    PadMetrics.dp(density, 14),
                    PadMetrics.dp(density, 16),
                    PadMetrics.dp(density, 12)
                )
                if (LiquidGlass.isLiquidGlassEnabled()) {
                    val opacity = settings.opacity()
                    LiquidGlass.applyLiquidGlass(
                        tip,
                        corner,
                        TouchPadSupport.glassTint(if (opacity < 72) 72 else opacity, isDark),
                        !isDark
                    ).setStrokeScale(density)
                    tip.elevation = 0f
                } else {
                    val tipBackground = GradientDrawable()
                    tipBackground.setColor(-266855388)
                    tipBackground.setStroke(PadMetrics.dp(density, 1), -13288633)
                    tipBackground.cornerRadius = corner
                    tip.background = tipBackground
                    tip.elevation = PadMetrics.dp(density, 10).toFloat()
                }
                val title = TextView(context)
                title.text = context.getString(R.string.touch_pad_tip_title)
                title.setTextColor(-657413)
                title.textSize = 17f
                val bold = Typeface.DEFAULT_BOLD
                title.typeface = bold
                tip.addView(title)
                val body = TextView(context)
                body.text = context.getString(R.string.touch_pad_tip_body)
                body.setTextColor(-3090718)
                body.textSize = 14f
                body.setLineSpacing(4f * density, 1f)
                val bodyParams = LinearLayout.LayoutParams(-1, -2)
                bodyParams.topMargin = PadMetrics.dp(density, 8)
                body.layoutParams = bodyParams
                tip.addView(body)
                val button = Button(context)
                button.text = context.getString(R.string.touch_pad_tip_got_it)
                button.setTextColor(-7476225)
                button.textSize = 13f
                button.typeface = bold
                button.minHeight = 0
                button.minWidth = 0
                button.minimumHeight = 0
                button.minimumWidth = 0
                button.setPadding(PadMetrics.dp(density, 12), 0, PadMetrics.dp(density, 12), 0)
                val buttonBackground = GradientDrawable()
                buttonBackground.setColor(445508607)
                buttonBackground.cornerRadius = PadMetrics.dp(density, 16).toFloat()
                button.background = buttonBackground
                button.setOnClickListener(ControlClickListener(this, button, 1))
                val buttonParams = LinearLayout.LayoutParams(-2, PadMetrics.dp(density, 34))
                buttonParams.gravity = Gravity.END
                buttonParams.topMargin = PadMetrics.dp(density, 10)
                button.layoutParams = buttonParams
                tip.addView(button)
                val tipParams = WindowManager.LayoutParams(tipWidth, -2, 2032, 776, -3)
                tipParams.gravity = Gravity.TOP or Gravity.START
                val centered = (metrics.widthPixels - tipWidth) / 2
                val edge = PadMetrics.dp(density, 8)
                tipParams.x = if (centered < edge) edge else centered
                // The tip sits 190dp above the pad, clamped between 48dp and 220dp above the
                // bottom, never less than 48dp.
                val above = panelY - PadMetrics.dp(density, 190)
                val minTop = PadMetrics.dp(density, 48)
                val maxTop = metrics.heightPixels - PadMetrics.dp(density, 220)
                val floor = PadMetrics.dp(density, 48)
                tipParams.y = PadMetrics.clamp(above, minTop, if (maxTop < floor) floor else maxTop)
                OverlayOrientation.apply(tipParams)
                try {
                    manager.addView(tip, tipParams)
                    tipOverlay = tip
                } catch (e: Exception) {
                    Log.e("TouchPadOverlay", "Failed to create touch pad tip overlay", e)
                }
            }
            // Panel and cursor mode are synced before the pad is reported visible.
            refreshAutoPanel()
            restarting = false
            // Animated shows fade in through unhideOverlay. Otherwise the same flags and idle
            // timer are set directly.
            if (animate) {
                unhideOverlay()
            } else {
                showSerial++
                hidden = false
                PadOverlayController.visibleFlow.value = true
                scheduleIdleClose()
            }
        }
        return true
    }

    fun clampToSafeBounds(params: WindowManager.LayoutParams, width: Int, height: Int, density: Float): Boolean {
        // Moves params into the safe range and returns whether x or y changed, so callers can skip
        // a layout update.
        val bounds = computeSafeBounds(getRealDisplayMetrics(), width, height, density)
        val minX = bounds.minX
        val maxX = bounds.maxX
        val x = params.x.coerceIn(min(minX, maxX), max(minX, maxX))
        val minY = bounds.minY
        val maxY = bounds.maxY
        val y = params.y.coerceIn(min(minY, maxY), max(minY, maxY))
        val changed = x != params.x || y != params.y
        params.x = x
        params.y = y
        return changed
    }

    fun flashTap(x: Float, y: Float) {
        // Visual feedback for a tap, shown only while recording.
        if (autoSession.state == MacroState.RECORD) {
            moveCursor(this, x, y)
            cursorView?.playTapPulse()
            marksView?.flash(MarkType.TAP, x, y)
        }
    }

    fun getDeleteAnchor(): Pose2D? {
        // Centre of the delete slot, one 35dp button width from the left. Before layout the button
        // is assumed 35dp square.
        val delete = deleteButton ?: return null
        val density = service.resources.displayMetrics.density
        val left = (35 * density).roundToInt().toFloat()
        val top = (0 * density).roundToInt().toFloat()
        val width = if (delete.width > 0) delete.width.toFloat() else left
        val height = if (delete.height > 0) delete.height.toFloat() else left
        return Pose2D(width / 2f + left, height / 2f + top)
    }

    fun restartPlayback() {
        // Trail and marks are kept when a session end is pending. The first frame tick is posted
        // 16ms later.
        cancelScheduledTasks(!sessionEnding)
        resetScrollState()
        if (!sessionEnding) {
            marksView?.clear()
        }
        framePending = false
        if (!sessionEnding) {
            refreshAutoPanel()
        }
        handler.postDelayed(frameTick, 16L)
    }

    fun animateDeleteIn(alpha: Float, inlineAlpha: Float, showing: Boolean) {
        // Cross-fades the floating delete button against the inline trash over 460ms. Showing
        // fades delete from 0 to alpha and the inline trash from inlineAlpha to 0. Hiding reverses
        // both. Any earlier cross-fade is cancelled first.
        val delete = deleteButton ?: return
        val anchor = getDeleteAnchor() ?: return
        val previous = deleteAnimator
        deleteAnimator = null
        previous?.cancel()
        val inline = autoBadges?.inlineTrash()
        delete.bringToFront()
        closeButton?.bringToFront()
        delete.visibility = View.VISIBLE
        // The button stays unclickable during the fade.
        delete.isClickable = false
        delete.rotation = 0f
        moveDeleteButton(anchor)
        if (showing) {
            delete.alpha = 0f
            inline?.visibility = View.VISIBLE
        } else {
            delete.alpha = alpha
            inline?.visibility = View.VISIBLE
            inline?.alpha = 0f
            autoBadges?.setInlineTrashVisible(true)
        }
        val fromAlpha = if (showing) 0f else alpha
        val toAlpha = if (!showing) 0f else alpha
        val fromInline = if (showing) inlineAlpha else 0f
        val toInline = if (showing) 0f else inlineAlpha
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 460L
        animator.interpolator = PathInterpolator(0.22f, 1f, 0.36f, 1f)
        animator.addUpdateListener(DeleteAnimUpdate(delete, fromAlpha, toAlpha, inline, fromInline, toInline))
        animator.addListener(AnimatorEventAdapter(this, 10))
        deleteAnimator = animator
        animator.start()
    }

    fun updateAutoUi() {
        // Chooses between the normal and compact badge layouts and animates between them. The pin
        // fades, the auto row slides one button width left, and the delete button swaps with the
        // inline trash. With the root detached everything snaps into place.
        val badges = autoBadges ?: return
        val context = service
        val density = context.resources.displayMetrics.density
        val buttonDp = 35f
        val padding = (density * buttonDp).roundToInt()
        badges.setColor(
            (if (DarkModeManager.getInstance(context).isDarkMode) TouchPadSupport.darkPalette
            else TouchPadSupport.lightPalette).icon
        )
        val autoSession = autoSession
        if (autoSession.state == MacroState.RECORD) {
            // Recording always ends the panel gesture, so the badges never go compact while
            // recording.
            panelGestureActive = false
        }
        val compact = needsCompactBadges()
        val root = overlayRoot
        val rootAttached = root != null && root.isAttachedToWindow
        val entering = compact && !autoBadgesShown
        val leaving = !compact && autoBadgesShown
        val filled = autoSession.slotStates()
        val activeIndex = autoSession.slot
        val isRecording = autoSession.state == MacroState.RECORD
        val expanded = panelGestureActive
        // Entering compact mode on an attached root binds without all badges. The transition then
        // reveals them.
        val showAll = compact && (!entering || !rootAttached)
        val width = overlayParams?.width ?: (overlayRoot?.width ?: 0)
        badges.bind(filled, activeIndex, isRecording, expanded, padding, showAll, width)
        var deleteAlpha = 0f
        if (leaving && rootAttached) {
            badges.inlineTrash()?.alpha = 0f
            badges.setInlineTrashVisible(true)
        }
        val pin = pinButton ?: return
        val row = autoRow ?: return
        val delete = deleteButton ?: return
        val shift = (buttonDp * context.resources.displayMetrics.density).roundToInt().toFloat()
        val slotFilled = compact && isCurrentSlotFilled()
        val rowShift = if (compact) -shift else 0f
        val pinAlpha = if (compact) 0f else 1f
        if (compact) {
            deleteAlpha = if (slotFilled) 1f else 0.38f
        }
        pin.isClickable = !compact
        // Work below runs only when the layout changes. Otherwise only the delete button's alpha
        // and clickability are synced.
        if (compact != autoBadgesShown) {
            autoBadgesShown = compact
            val interpolator = PathInterpolator(0.22f, 1f, 0.36f, 1f)
            // On a detached root every animation is cancelled and the end state is applied
            // directly.
            if (!rootAttached) {
                val animator = deleteAnimator
                deleteAnimator = null
                animator?.cancel()
                pin.animate().cancel()
                row.animate().cancel()
                delete.animate().cancel()
                pin.alpha = pinAlpha
                pin.visibility = if (compact) View.INVISIBLE else View.VISIBLE
                row.translationX = rowShift
                refreshBadges()
                return
            }
            if (!compact) {
                pin.visibility = View.VISIBLE
            }
            pin.animate().cancel()
            pin.animate()
                .alpha(pinAlpha)
                .setDuration(460L)
                .setInterpolator(interpolator)
                .withEndAction(DispatchRunnable(this, pin, 14))
                .start()
            row.animate().cancel()
            row.animate()
                .translationX(rowShift)
                .setDuration(460L)
                .setInterpolator(interpolator)
                .start()
            val deleteAnchor = getDeleteAnchor()
            val slotAlpha = if (isCurrentSlotFilled()) 1f else 0.38f
            if (compact) {
                if (deleteAnchor != null) {
                    // Entering compact mode animates the delete button in when its anchor is
                    // known. Without the anchor it is placed directly.
                    animateDeleteIn(deleteAlpha, slotAlpha, true)
                    return
                }
                updateDeleteButton()
                return
            }
            val restoreState = DeferredAction(deleteAnchor, this, slotAlpha)
            val inline = autoBadges?.inlineTrash()
            // Leaving compact mode waits for the inline trash to be laid out before running the
            // restore. Otherwise the delete button could be moved to an unmeasured target.
            if (inline != null && (!inline.isLaidOut || inline.width <= 0)) {
                inline.addOnLayoutChangeListener(DeferredActionLayout(this, restoreState))
                return
            }
            delete.post(DispatchRunnable(this, restoreState, 15))
            return
        }
        // Steady state without a running cross-fade: the delete button's look follows whether the
        // selected slot is filled.
        if (deleteAnimator == null) {
            delete.alpha = deleteAlpha
            delete.isClickable = slotFilled
            delete.isFocusable = slotFilled
        }
    }

    fun deleteSlot(index: Int) {
        // Clears a slot, refusing during recording. Deleting the slot that is playing or paused
        // stops playback and returns to ARM with step 0. When the selected slot is cleared,
        // selection moves to the first filled one or 0. The library is then saved, a haptic is
        // played and the panel refreshed.
        val autoSession = autoSession
        val state = autoSession.state
        if (state == MacroState.RECORD) return
        if ((state == MacroState.PLAY || state == MacroState.PAUSED) && autoSession.slot == index) {
            if (sessionEnding) {
                stopAutoSession()
            } else {
                cancelScheduledTasks(true)
            }
        }
        // The index is clamped to the five slots. Deleting an empty slot returns before anything
        // is saved.
        val slot = index.coerceIn(0, 4)
        val slots = autoSession.slots
        if (slots[slot] == null) return
        val current = autoSession.state
        if (current == MacroState.RECORD) return
        if ((current == MacroState.PLAY || current == MacroState.PAUSED) && slot == autoSession.slot) {
            autoSession.state = MacroState.ARM
            autoSession.stepIndex = 0
        }
        slots[slot] = null
        if (autoSession.slot == slot) {
            autoSession.slot = slots.indices.firstOrNull { slots[it] != null } ?: 0
            if (autoSession.active && autoSession.state == MacroState.ARM) {
                autoSession.loadSlot()
            }
        }
        autoSession.canPlay = autoSession.computeCanPlay()
        saveLibrary()
        Haptics.confirm(service, autoBadges)
        refreshAutoPanel()
    }

    fun cleanupOverlay(notify: Boolean) {
        // Tears the pad down: it cancels timers, listeners, glass polling and animations, ends
        // drags, pinches and scrolls, closes the session and removes every window. It clears the
        // view references and resets touch state. With notify it reports the pad hidden and brings
        // back the corner summon when enabled.
        handler.removeCallbacks(hideTaskRunner)
        deferredPending = false
        showSerial++
        temporarilyHidden = false
        hidden = false
        revealAnimator?.cancel()
        revealAnimator = null
        overlayRoot?.let {
            it.scaleX = 1f
            it.scaleY = 1f
            it.clipToOutline = true
        }
        val listener = prefsListener
        val preferences = homePrefs
        if (prefsRegistered) {
            prefsRegistered = false
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
        setGlassPolling(false)
        handler.removeCallbacks(pollTask)
        handler.removeCallbacks(fadeCursorTask)
        handler.removeCallbacks(idleCloseTask)
        handler.removeCallbacks(longPressTask)
        handler.removeCallbacks(frameTick)
        recordPulseActive = false
        handler.removeCallbacks(recordTimeout)
        TouchPadSupport.recordHook = null
        TouchPadSupport.recordSecondaryHook = null
        panelGestureActive = false
        autoButton?.animate()?.cancel()
        autoButton?.rotation = 0f
        autoButton?.alpha = 1f
        autoRow?.animate()?.cancel()
        autoRow?.translationX = 0f
        deleteButton?.animate()?.cancel()
        val animator = deleteAnimator
        deleteAnimator = null
        animator?.cancel()
        deleteButton?.visibility = View.GONE
        deleteButton?.alpha = 0f
        deleteButton?.translationX = 0f
        deleteButton?.translationY = 0f
        deleteButton?.scaleX = 1f
        deleteButton?.scaleY = 1f
        deleteButton?.rotation = 0f
        pinButton?.animate()?.cancel()
        pinButton?.alpha = 1f
        pinButton?.visibility = View.VISIBLE
        autoBadgesShown = false
        // A restart keeps the recorded playback. Otherwise the recorder is reset.
        endSession(!restarting)
        if (!restarting) {
            lastAutoState = null
        }
        cursorVisible = false
        closing = false
        // Listeners are cleared before the windows are removed, so fade callbacks do not run on
        // removed views.
        for (view in listOfNotNull<View>(overlayRoot, marksView, cursorView, tipOverlay)) {
            view.animate().cancel()
            view.animate().setListener(null)
        }
        cornerHandle?.animate()?.cancel()
        if (gestureShieldActive) {
            GestureShield.setActive(false)
        }
        if (padContentDragging) {
            TouchInjector.endDrag()
        }
        gestureShieldActive = false
        gestureShieldPointer = 0
        shieldStartX = 0f
        shieldStartY = 0f
        shieldStartTime = 0L
        padContentDragging = false
        if (pinchActive) {
            AppWindowService.endPadPinch(false)
        }
        if (padDragActive) {
            AppWindowService.endPadDrag(false)
            WebViewService.endPadLift(false)
            AiBrowserService.endPadLift(false)
        }
        padDragActive = false
        pinchActive = false
        pinchSpan = 0f
        AppWindowService.endPadScroll()
        WebViewService.endPadPageScroll()
        AiBrowserService.endPadPageScroll()
        // Called as cancelled, so a pending long press is dropped instead of being recorded or
        // dispatched.
        handleTouchUp(true)
        hoverActive = false
        handler.removeCallbacks(gestureTimeoutTask)
        setCursorMode(ActionDispatcherKind.NONE)
        dismissTip(false, false)
        overlayRoot?.let { root ->
            runCatching { windowManager.removeView(root) }
        }
        overlayRoot = null
        overlayParams = null
        surfaceView = null
        pinButton = null
        autoButton = null
        autoRow = null
        deleteButton = null
        autoBadges = null
        autoPanel = null
        closeButton = null
        toolbarRow = null
        divider = null
        cornerHandle = null
        marksView?.let { marks ->
            runCatching { windowManager.removeView(marks) }
        }
        marksView = null
        cursorView?.let { cursor ->
            runCatching { windowManager.removeView(cursor) }
        }
        cursorView = null
        cursorParams = null
        longPressPending = false
        holdActive = false
        resetScrollState()
        // Only notifying teardowns announce the closed state and may show the corner summon.
        if (notify) {
            PadOverlayController.visibleFlow.value = false
            if (prefs.preferences.getBoolean("touch_pad_corner_summon", false)) {
                cornerController?.setVisible(true)
            }
        }
    }

    fun detachCornerSummon() {
        // Removes the corner summon window and resets the corner tap counters, then drops the
        // controller.
        val controller = cornerController
        if (controller != null) {
            val corner = controller.cornerView
            if (corner != null) {
                controller.cornerView = null
                runCatching { controller.windowManager.removeView(corner) }
                TouchPadSupport.cornerTapCount = 0
                TouchPadSupport.cornerTapTime = 0L
            }
        }
        cornerController = null
    }

    fun cursorColor(dark: Boolean): Int {
        // The stored value is masked to RGB. The default, which equals that mask, means the theme
        // palette's cursor color is used.
        val stored = prefs.preferences.getInt("touch_pad_cursor_color_rgb", 16777215) and 0xFFFFFF
        if (stored == 16777215) {
            return (if (dark) TouchPadSupport.darkPalette else TouchPadSupport.lightPalette).cursorRgb
        }
        return stored
    }

    fun stop(animate: Boolean) {
        // Closes the pad. A pad already hidden is left as is. Recording is saved and playback
        // stopped. With no windows, or without animation, it tears down at once. Otherwise a
        // teardown task is posted with a fresh token.
        if (hidden) return
        PadOverlayController.autoReopen = false
        temporarilyHidden = false
        hidden = true
        closing = true
        // Whether the cursor was visible is passed on to the teardown task.
        val wasVisible = cursorVisible
        if (!wasVisible) hideCursor()
        cancelScheduledTasks(false)
        armRecordHooks(false)
        val autoSession = autoSession
        if (autoSession.state == MacroState.RECORD) finishRecording()
        autoSession.stopPlayback()
        if (overlayRoot == null && cursorView == null && tipOverlay == null && marksView == null) {
            cleanupOverlay(true)
            return
        }
        if (!animate) {
            cleanupOverlay(true)
            return
        }
        hidden = true
        val token = ++showSerial
        revealAnimator?.cancel()
        revealAnimator = null
        handler.removeCallbacks(fadeCursorTask)
        handler.removeCallbacks(idleCloseTask)
        cursorVisible = false
        handleTouchUp(true)
        hoverActive = false
        handler.removeCallbacks(gestureTimeoutTask)
        setCursorMode(ActionDispatcherKind.NONE)
        marksView?.clear()
        // The teardown is posted on the first attached window among the root, cursor and tip. When
        // none is attached it goes on the main handler.
        val animTarget: View? = overlayRoot ?: cursorView ?: tipOverlay
        val teardown = DeferredTouchPadRunnable(token, this, wasVisible, 1)
        if (animTarget != null && animTarget.isAttachedToWindow) {
            animTarget.post(teardown)
            return
        }
        handler.post(teardown)
    }

    fun handleBack() {
        // Back is offered to the app window at the cursor, then the web view, then the browser.
        // Only if none handles it is the system back sent.
        if (AppWindowService.backAt(cursorX, cursorY) ||
            WebViewService.padGoBack() ||
            AiBrowserService.goBack()
        ) return
        AccessibilityBridge.back()
    }

    fun isOverWebContent(): Boolean {
        val context = service
        val packageName = context.packageName
        var target = TouchPadSupport.packageAt(context, cursorX, cursorY)
        if (target.isBlank()) {
            target = context.rootInActiveWindow?.packageName?.toString() ?: ""
        }
        val active = context.rootInActiveWindow?.packageName?.toString() ?: ""
        val overAppWindow = AppWindowService.containsScreenPoint(cursorX, cursorY)
        val overBrowser = WebViewService.containsScreenPoint(cursorX, cursorY) ||
                AiBrowserService.containsScreenPoint(cursorX, cursorY)
        if ((target.isBlank() || target == packageName) && (active.isBlank() || active == packageName)) {
            target.isBlank()
        }
        // The result is true only when the cursor is over the web view or browser and not over an
        // app window.
        return !overAppWindow && overBrowser
    }

    fun dispatchStroke(stroke: GestureDescription.StrokeDescription, ending: Boolean): Boolean {
        // The stroke is kept as pending only if more segments follow. A final segment leaves
        // nothing to continue. A refused dispatch or an exception clears all stroke state.
        strokeInFlight = true
        pendingStroke = if (ending) null else stroke
        return try {
            val gesture = GestureDescription.Builder().addStroke(stroke).build()
            val onResult = androidx.compose.material3.n0_2(this, ending, 2)
            if (!service.dispatchGesture(gesture, GestureResultHandler(this, onResult), null)) {
                resetStroke()
                false
            } else {
                true
            }
        } catch (e: Exception) {
            Log.e("TouchPadOverlay", "Failed to dispatch three-finger drag", e)
            resetStroke()
            false
        }
    }

    fun updateCursorPosition() {
        // Puts the 168dp cursor window's top-left half its size from the cursor centre. At density
        // 2 that is 168px up and left.
        val cursor = cursorView ?: return
        val params = cursorParams ?: return
        val half = (168 * service.resources.displayMetrics.density).roundToInt() / 2f
        params.x = (cursorX - half).toInt()
        params.y = (cursorY - half).toInt()
        runCatching { windowManager.updateViewLayout(cursor, params) }
    }

    fun dispatchPress(x: Float, y: Float, duration: Long, callback: ((Boolean) -> Unit)?): Boolean {
        // Mirrors dispatchSlide for a press: services get the callback after the press duration,
        // and injected presses last at least 1ms. Before API 24 or inside the pad, the callback
        // gets false.
        if (Build.VERSION.SDK_INT < 24) {
            if (callback != null) {
                callback(false)
                return false
            }
        } else {
            if (!isInsideOverlay(x, y)) {
                var handled = false
                if (AppWindowService.beginPadContentDrag(x, y) ||
                    WebViewService.beginPadContentDrag(x, y) ||
                    AiBrowserService.beginPadContentDrag(x, y)
                ) {
                    handler.postDelayed(DelayedResult(callback, 0), if (duration < 1L) 1L else duration)
                    handled = true
                }
                if (handled) return true
                val path = Path()
                path.moveTo(x, y)
                return try {
                    val gesture = GestureDescription.Builder()
                        .addStroke(
                            GestureDescription.StrokeDescription(path, 0L, if (duration < 1L) 1L else duration)
                        )
                        .build()
                    val dispatched = service.dispatchGesture(
                        gesture,
                        GestureResultHandler(this, ResultForwarder(callback, 3)),
                        null
                    )
                    if (!dispatched && callback != null) {
                        callback(false)
                    }
                    dispatched
                } catch (e: Exception) {
                    Log.e("TouchPadOverlay", "Failed to dispatch press gesture", e)
                    callback?.invoke(false)
                    false
                }
            }
            if (callback != null) {
                callback(false)
                return false
            }
        }
        return false
    }

    fun armRecordHooks(enabled: Boolean) {
        // Installs both record hooks only while recording, and arms the 280ms record timeout. Any
        // other call removes the hooks and the timeout.
        handler.removeCallbacks(recordTimeout)
        if (enabled && autoSession.state == MacroState.RECORD) {
            TouchPadSupport.recordHook = RecordHook(this)
            TouchPadSupport.recordSecondaryHook = RecordHook(this)
            handler.postDelayed(recordTimeout, 280L)
            return
        }
        TouchPadSupport.recordHook = null
        TouchPadSupport.recordSecondaryHook = null
    }

    fun secondaryTap(x: Float, y: Float) {
        // A secondary tap goes to the first service that takes it. Otherwise it becomes a context
        // click at the point.
        if (AppWindowService.secondaryTapAt(x, y) ||
            WebViewService.secondaryTapAt(x, y) ||
            AiBrowserService.secondaryTapAt(x, y)
        ) return
        TouchPadSupport.contextClickAt(service, x, y)
    }

    fun tap(x: Float, y: Float) {
        // The tap is recorded and flashed before routing, so recordings include taps whichever
        // path handles them.
        val now = SystemClock.uptimeMillis()
        autoSession.recordEvent(PadEventType.TAP, x, y, now)
        flashTap(x, y)
        recordCursorSample(x, y)
        if (AppWindowService.tapAt(x, y) || WebViewService.tapAt(x, y) || AiBrowserService.tapAt(x, y)) return
        val context = service
        if (isInsideOverlay(x, y)) {
            TouchPadSupport.clickOverlayAt(context, x, y, null)
            return
        }
        // An injected 50ms tap is sent only outside every service window and from API 24. A tap
        // over a service window that declined it is dropped.
        if (!AppWindowService.containsScreenPoint(x, y) &&
            !WebViewService.containsScreenPoint(x, y) &&
            !AiBrowserService.containsScreenPoint(x, y) &&
            Build.VERSION.SDK_INT >= 24
        ) {
            val path = Path()
            path.moveTo(x, y)
            try {
                context.dispatchGesture(
                    GestureDescription.Builder()
                        .addStroke(GestureDescription.StrokeDescription(path, 0L, 50L))
                        .build(),
                    GestureResultHandler(this, null),
                    null
                )
            } catch (e: Exception) {
                Log.e("TouchPadOverlay", "Failed to dispatch tap gesture", e)
            }
        }
    }

    fun endDrag(x: Float, y: Float) {
        // Service drags end through TouchInjector. Injected strokes mark the last target as ending
        // and send it unless a segment is in flight.
        if (contentDragActive) {
            TouchInjector.endDrag()
            contentDragActive = false
            return
        }
        strokeTargetX = x
        strokeTargetY = y
        strokeEnding = true
        if (!strokeInFlight) {
            continueStroke()
        }
    }

    fun scroll(dx: Float, dy: Float) {
        // Scrolls under the cursor, skipping moves under 0.5px. The app window, web view and
        // browser are tried first, then registered scroll regions, then an accessibility node. The
        // node gets one action per step of accumulated distance.
        if (hypot(dx, dy) < 0.5f) return
        val now = SystemClock.uptimeMillis()
        if (!scrollStarted) {
            scrollStarted = true
            lastScrollTime = now
        } else if (now > lastScrollTime) {
            lastScrollTime = now
        }
        scrollAccumX += dx
        scrollAccumY += dy
        val x = cursorX
        val y = cursorY
        // The app window may take a nudge directly, or after a scroll begins at the cursor. Over
        // an app window that declines, the other services are not asked.
        val handled = if (AppWindowService.nudgePadScroll(dx, dy) ||
            (AppWindowService.beginPadScroll(x, y) && AppWindowService.nudgePadScroll(dx, dy))
        ) {
            true
        } else if (AppWindowService.containsScreenPoint(x, y)) {
            false
        } else if (WebViewService.nudgePageScroll(x, y, dx, dy)) {
            true
        } else {
            AiBrowserService.nudgePageScroll(x, y, dx, dy)
        }
        if (handled) return
        val px = cursorX
        val py = cursorY
        val overWebContent = !AppWindowService.containsScreenPoint(px, py) &&
                (WebViewService.containsScreenPoint(px, py) || AiBrowserService.containsScreenPoint(px, py))
        // Over web content the services decide, so nothing falls through to regions or nodes.
        if (overWebContent) return
        val rx = cursorX
        val ry = cursorY
        var regionHandled = false
        // Topmost registered regions come last, so walk them in reverse.
        for (region in ScrollRegions.regions.toList().asReversed()) {
            val left = region.left.floatValue
            if (rx < left) continue
            val right = region.right.floatValue
            if (rx < right && ry >= region.top.floatValue && ry < region.bottom.floatValue &&
                right > left && (abs(dy) >= 0.2f || abs(dx) >= 0.2f)
            ) {
                region.scope.launch { region.scroll(dy) }
                regionHandled = true
                break
            }
        }
        if (regionHandled) return
        lookupScrollTarget()
        if (!scrollTargetFound) return
        val current = scrollTarget
        var node: AccessibilityNodeInfo? = current
        // A cached node that cannot refresh is recycled and looked up once more before giving up.
        if (current == null || !runCatching { current.refresh() }.getOrDefault(false)) {
            if (current != null) {
                runCatching { current.recycle() }
            }
            scrollTarget = null
            scrollTargetLookedUp = false
            lookupScrollTarget()
            node = scrollTarget
        }
        val target = node ?: return
        val density = service.resources.displayMetrics.density
        // Steps are 10dp when the node offers the API 34 drag action. They are 18dp when it offers
        // no directional scroll, and 14dp otherwise.
        val step = (if (Build.VERSION.SDK_INT >= 34 &&
            TouchPadSupport.hasAction(android.R.id.accessibilityActionDragDrop, target)
        ) {
            10f
        } else if (!TouchPadSupport.hasAction(android.R.id.accessibilityActionScrollUp, target) &&
            !TouchPadSupport.hasAction(android.R.id.accessibilityActionScrollDown, target) &&
            !TouchPadSupport.hasAction(android.R.id.accessibilityActionScrollLeft, target) &&
            !TouchPadSupport.hasAction(android.R.id.accessibilityActionScrollRight, target)
        ) {
            18f
        } else {
            14f
        }) * density
        var performed: Boolean
        do {
            // Each pass spends one step of the accumulated distance. With step 28 and 100px
            // accumulated, three actions run and 16px is kept for later.
            if (hypot(scrollAccumX, scrollAccumY) < step) return
            var length = hypot(scrollAccumX, scrollAccumY)
            if (length < 1f) length = 1f
            val scale = step / length
            val stepX = scrollAccumX * scale
            val stepY = scrollAccumY * scale
            var magnitude = hypot(stepX, stepY)
            if (magnitude < step) magnitude = step
            // The amount grows with step size and is clamped to 0.008..0.045.
            val amount = (magnitude / 48f).coerceIn(0.008f, 0.045f)
            performed = run scroll@{
                // From API 34 a direction and amount are sent first. The direction is chosen by
                // the dominant axis and its sign.
                if (Build.VERSION.SDK_INT >= 34) {
                    val args = Bundle()
                    args.putInt(
                        "android.view.accessibility.action.ARGUMENT_DIRECTION_INT",
                        if (abs(stepY) >= abs(stepX)) {
                            if (stepY > 0f) 33 else 130
                        } else {
                            if (stepX > 0f) 17 else 66
                        }
                    )
                    args.putFloat(
                        "android.view.accessibility.action.ARGUMENT_SCROLL_AMOUNT_FLOAT",
                        amount.coerceIn(0.008f, 0.045f)
                    )
                    if (runCatching {
                            target.performAction(android.R.id.accessibilityActionDragDrop, args)
                        }.getOrDefault(false)
                    ) {
                        return@scroll true
                    }
                }
                // Directional scroll: positive y selects scroll up and positive x selects scroll
                // left. It runs only when the node lists that action.
                val actionId = if (Build.VERSION.SDK_INT < 23) {
                    0
                } else if (abs(stepY) >= abs(stepX)) {
                    if (stepY > 0f) android.R.id.accessibilityActionScrollUp
                    else android.R.id.accessibilityActionScrollDown
                } else if (stepX > 0f) {
                    android.R.id.accessibilityActionScrollLeft
                } else {
                    android.R.id.accessibilityActionScrollRight
                }
                if (actionId != 0) {
                    val actions = target.actionList
                    if (actions.any { it.id == actionId }) {
                        if (runCatching { target.performAction(actionId) }.getOrDefault(false)) {
                            return@scroll true
                        }
                    }
                }
                // As a last resort, one generic action is tried, chosen by the sign of the
                // dominant axis.
                val fallback = if (if (abs(stepY) >= abs(stepX)) stepY < 0f else stepX < 0f) 4096 else 8192
                runCatching { target.performAction(fallback) }.getOrDefault(false)
            }
            // The step is spent even when the action fails. The loop then stops, so a dead node is
            // not retried in this call.
            scrollAccumX -= stepX
            scrollAccumY -= stepY
        } while (performed)
    }
}
