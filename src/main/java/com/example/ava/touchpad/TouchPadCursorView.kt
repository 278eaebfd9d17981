package com.example.ava.touchpad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

/**
 * The touchpad's pointer, drawn at the centre of its own small window that the overlay moves with
 * the cursor: a dot with a short fading trail, a ring that pulses on a tap, and a ring that turns
 * while a macro plays (still while it is paused).
 */
class TouchPadCursorView(context: Context, color: Int) : View(context) {

    /** One earlier cursor position, in screen pixels. */
    class TrailPoint(val x: Float, val y: Float, val at: Long)

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var mode = ActionDispatcherKind.NONE

    @JvmField
    val trail = ArrayList<TrailPoint>()

    private val frameLoop = TrailAnimator(this)
    private val density = context.resources.displayMetrics.density
    private var fillRgb = color and 0xFFFFFF
    private var light = true
    private var screenX = Float.NaN
    private var screenY = Float.NaN
    private var pulseAt = 0L
    private var movedAt = 0L
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arc = RectF()

    /** [light] is the light theme, where the dot gets a dark outline. */
    fun setFillRgb(rgb: Int, light: Boolean) {
        fillRgb = rgb and 0xFFFFFF
        this.light = light
        invalidate()
    }

    /** The cursor moved to (x, y) on screen; the old place joins the trail. */
    fun follow(x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        if (!screenX.isNaN() && (screenX != x || screenY != y)) {
            trail.add(TrailPoint(screenX, screenY, now))
            movedAt = now
        }
        screenX = x
        screenY = y
        animateFrames()
    }

    fun playTapPulse() {
        pulseAt = SystemClock.uptimeMillis()
        animateFrames()
    }

    fun clearTrail() {
        trail.clear()
        invalidate()
    }

    fun setMode(mode: ActionDispatcherKind) {
        if (this.mode == mode) return
        this.mode = mode
        animateFrames()
    }

    fun pruneTrail() {
        val now = SystemClock.uptimeMillis()
        trail.removeAll { now - it.at > TRAIL_MS }
    }

    fun pulsing(): Boolean = SystemClock.uptimeMillis() - pulseAt < PULSE_MS

    fun nudging(): Boolean = SystemClock.uptimeMillis() - movedAt < NUDGE_MS

    private fun animateFrames() {
        handler.removeCallbacks(frameLoop)
        handler.post(frameLoop)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(frameLoop)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val now = SystemClock.uptimeMillis()
        val cx = width / 2f
        val cy = height / 2f
        val contrast = if (light) 0x000000 else 0xFFFFFF
        for (point in trail) {
            val fade = 1f - ((now - point.at).toFloat() / TRAIL_MS).coerceIn(0f, 1f)
            fill.color = ((fade * 120).toInt() shl 24) or fillRgb
            canvas.drawCircle(cx + point.x - screenX, cy + point.y - screenY, 5 * density * fade + density, fill)
        }
        val radius = (if (nudging()) 11f else 10f) * density
        fill.color = (0xFF shl 24) or fillRgb
        canvas.drawCircle(cx, cy, radius, fill)
        outline.strokeWidth = 2 * density
        outline.color = (0xB3 shl 24) or contrast
        canvas.drawCircle(cx, cy, radius, outline)
        if (pulsing()) {
            val progress = ((now - pulseAt).toFloat() / PULSE_MS).coerceIn(0f, 1f)
            outline.strokeWidth = 3 * density
            outline.color = (((1f - progress) * 200).toInt() shl 24) or fillRgb
            canvas.drawCircle(cx, cy, radius + 26 * density * progress, outline)
        }
        if (mode != ActionDispatcherKind.NONE) {
            val ring = radius + 8 * density
            arc.set(cx - ring, cy - ring, cx + ring, cy + ring)
            outline.strokeWidth = 3 * density
            outline.color = (0xE6 shl 24) or fillRgb
            val start = if (mode == ActionDispatcherKind.AUTO_PLAY) (now % 1000L) * 0.36f else -90f
            canvas.drawArc(arc, start, 270f, false, outline)
        }
    }

    companion object {
        const val TRAIL_MS = 420L
        const val PULSE_MS = 320L
        const val NUDGE_MS = 160L
    }
}
