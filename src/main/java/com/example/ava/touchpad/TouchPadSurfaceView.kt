package com.example.ava.touchpad

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.ava.services.AppWindowService
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The pad's touch surface. One finger moves the cursor and a short touch taps under it; a finger
 * held still for [holdDelayMs] presses there, and moving it while held drags. Two fingers scroll
 * what lies under the cursor (or size the app window there by pinching), and a two-finger tap is
 * a secondary tap. The fingers leave fading marks.
 */
@SuppressLint("ViewConstructor")
class TouchPadSurfaceView(
    context: Context,
    private val doubleTapTimeoutMs: Long,
    private val holdDelayMs: Long,
    private val listener: TouchPadGestureHandler,
) : View(context) {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var hintAt = 0L
    @JvmField var contactsLive = false
    @JvmField var contactCount = 0
    private val contactX = FloatArray(MAX_CONTACTS)
    private val contactY = FloatArray(MAX_CONTACTS)
    private var density = context.resources.displayMetrics.density
    private var fillColor = 0
    private var grainColor = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fadeLoop = ContactFadeRunnable(this)
    private val holdCheck = SurfaceRunnable(this, 0)
    private val release = SurfaceRunnable(this, 1)

    private var downAt = 0L
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var moved = false
    private var holdFired = false
    private var twoFinger = false
    private var twoFingerMoved = false
    private var lastSpan = 0f

    private val overlay: TouchPadOverlay
        get() = listener.state

    /** The surface's fill ([fill] 0 leaves it clear, for glass) and the colour of its grain. */
    fun setFill(fill: Int, grain: Int) {
        fillColor = fill
        grainColor = grain
        invalidate()
    }

    /** How long a finger's mark takes to fade. */
    fun contactFadeMs(): Long = 300L

    fun clearContacts() {
        contactCount = 0
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val overlay = overlay
        noteContacts(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handler.removeCallbacks(release)
                downAt = SystemClock.uptimeMillis()
                downX = event.x
                downY = event.y
                lastX = event.x
                lastY = event.y
                moved = false
                holdFired = false
                twoFinger = false
                twoFingerMoved = false
                overlay.pointerCount = 1
                overlay.scheduleIdleClose()
                overlay.showCursor()
                handler.postDelayed(holdCheck, holdDelayMs)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                handler.removeCallbacks(holdCheck)
                overlay.pointerCount = event.pointerCount
                if (!holdFired && event.pointerCount == 2) {
                    twoFinger = true
                    lastX = midX(event)
                    lastY = midY(event)
                    lastSpan = span(event)
                    overlay.pinchActive = AppWindowService.containsScreenPoint(overlay.cursorX, overlay.cursorY)
                    overlay.pinchSpan = 0f
                }
            }
            MotionEvent.ACTION_MOVE -> if (twoFinger) moveTwoFingers(overlay, event) else moveOneFinger(overlay, event)
            MotionEvent.ACTION_POINTER_UP -> overlay.pointerCount = event.pointerCount - 1
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(holdCheck)
                when {
                    twoFinger -> {
                        if (!twoFingerMoved && SystemClock.uptimeMillis() - downAt < holdDelayMs) {
                            overlay.secondaryTap(overlay.cursorX, overlay.cursorY)
                        }
                        endTwoFingers(overlay)
                    }
                    holdFired -> {
                        listener.reset()
                        overlay.holdActive = false
                    }
                    !moved && SystemClock.uptimeMillis() - downAt < holdDelayMs -> listener.onTap()
                }
                handler.postDelayed(release, doubleTapTimeoutMs)
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(holdCheck)
                overlay.handleTouchUp(true)
                overlay.holdActive = false
                if (twoFinger) endTwoFingers(overlay)
                listener.cancelGestures()
            }
        }
        return true
    }

    private fun moveOneFinger(overlay: TouchPadOverlay, event: MotionEvent) {
        val dx = event.x - lastX
        val dy = event.y - lastY
        lastX = event.x
        lastY = event.y
        if (!moved && hypot(event.x - downX, event.y - downY) < SLOP_DP * density) return
        if (!moved) {
            moved = true
            if (!holdFired) handler.removeCallbacks(holdCheck)
        }
        overlay.moveCursorBy(overlay.getRealDisplayMetrics(), dx, dy, holdFired)
        TouchPadOverlay.moveCursor(overlay, overlay.cursorX, overlay.cursorY)
        if (holdFired) {
            overlay.longPressConsumed = true
            TouchPadOverlay.moveContentDrag(overlay, overlay.cursorX, overlay.cursorY)
        }
    }

    private fun moveTwoFingers(overlay: TouchPadOverlay, event: MotionEvent) {
        if (event.pointerCount < 2) return
        val x = midX(event)
        val y = midY(event)
        val span = span(event)
        val dx = x - lastX
        val dy = y - lastY
        val dSpan = span - lastSpan
        lastX = x
        lastY = y
        lastSpan = span
        if (!twoFingerMoved && hypot(dx, dy) < 0.5f && abs(dSpan) < 0.5f) return
        twoFingerMoved = true
        if (overlay.pinchActive && abs(dSpan) > hypot(dx, dy)) {
            listener.onPinch(dSpan)
        } else {
            overlay.scroll(dx, dy)
        }
    }

    private fun endTwoFingers(overlay: TouchPadOverlay) {
        if (overlay.pinchActive) AppWindowService.endPadPinch(false)
        overlay.pinchActive = false
        twoFinger = false
        listener.cancelGestures()
    }

    private fun noteContacts(event: MotionEvent) {
        val up = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        contactsLive = !up
        hintAt = SystemClock.uptimeMillis()
        contactCount = minOf(event.pointerCount, MAX_CONTACTS)
        for (index in 0 until contactCount) {
            contactX[index] = event.getX(index)
            contactY[index] = event.getY(index)
        }
        handler.removeCallbacks(fadeLoop)
        handler.post(fadeLoop)
    }

    override fun onDraw(canvas: Canvas) {
        if (fillColor != 0) canvas.drawColor(fillColor)
        if (grainColor != 0) {
            paint.color = grainColor
            val step = 12f * density
            var y = step / 2
            while (y < height) {
                var x = step / 2
                while (x < width) {
                    canvas.drawCircle(x, y, 0.8f * density, paint)
                    x += step
                }
                y += step
            }
        }
        if (contactCount > 0) {
            val age = SystemClock.uptimeMillis() - hintAt
            val fade = if (contactsLive) 1f else (1f - age.toFloat() / contactFadeMs()).coerceIn(0f, 1f)
            paint.color = (grainColor.takeIf { it != 0 } ?: 0x40FFFFFF) and 0xFFFFFF or ((0x55 * fade).toInt() shl 24)
            for (index in 0 until contactCount) canvas.drawCircle(contactX[index], contactY[index], 18f * density, paint)
        }
    }

    private fun midX(event: MotionEvent) = (event.getX(0) + event.getX(1)) / 2f
    private fun midY(event: MotionEvent) = (event.getY(0) + event.getY(1)) / 2f
    private fun span(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    companion object {
        private const val MAX_CONTACTS = 3
        private const val SLOP_DP = 4f

        /** The hold delay passed with the finger still: the press starts under the cursor. */
        @JvmStatic
        fun runScheduledUpdate(view: TouchPadSurfaceView) {
            if (view.moved || view.twoFinger) return
            val overlay = view.overlay
            view.holdFired = true
            overlay.holdActive = true
            overlay.longPressPending = true
            overlay.longPressConsumed = false
            overlay.touchDownTime = SystemClock.uptimeMillis()
            overlay.touchX = overlay.cursorX
            overlay.touchY = overlay.cursorY
            overlay.cursorView?.playTapPulse()
            TouchPadOverlay.beginContentDrag(overlay, overlay.touchX, overlay.touchY)
        }

        /** After the double-tap timeout the release settles: the idle close and cursor fade restart. */
        @JvmStatic
        fun runDeferredUpdate(view: TouchPadSurfaceView) {
            view.listener.onRelease()
        }

        /** Takes the density of [context] (after a configuration change). */
        @JvmStatic
        fun updateFromContext(view: TouchPadSurfaceView, context: Context) {
            view.density = context.resources.displayMetrics.density
            view.invalidate()
        }
    }
}
