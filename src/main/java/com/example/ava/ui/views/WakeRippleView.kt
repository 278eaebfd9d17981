package com.example.ava.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import app.ui.anim.WakeRippleBurstRunnable

/**
 * The wake-word ripple: rings that spread from the bottom centre of the screen over two seconds
 * ([WakeRippleBurstRunnable] drives [progress]); a louder wake ([level]) gives wider, brighter rings.
 */
class WakeRippleView(context: Context) : View(context) {
    @JvmField var burstRunning = false
    @JvmField var wakeBurstActive = false
    @JvmField var burstStartUptime = 0L
    @JvmField var progress = 0f
    @JvmField var time = 0f
    @JvmField val burstInterpolator: Interpolator = DecelerateInterpolator(1.6f)
    @JvmField var level = 0.5f
    @JvmField var color = Color.WHITE
    private val burstRunnable = WakeRippleBurstRunnable(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        isClickable = false
        isFocusable = false
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    /** Starts a new burst; a running one starts over. */
    fun startBurst(rms: Float, ringColor: Int) {
        level = rms.coerceIn(0f, 1f)
        color = ringColor
        burstStartUptime = SystemClock.uptimeMillis()
        progress = 0f
        time = 0f
        wakeBurstActive = true
        if (!burstRunning) {
            burstRunning = true
            postOnAnimation(burstRunnable)
        }
    }

    fun stopBurst() {
        burstRunning = false
        wakeBurstActive = false
        progress = 0f
        removeCallbacks(burstRunnable)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stopBurst()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!wakeBurstActive || width == 0 || height == 0) return
        val density = resources.displayMetrics.density
        val maxRadius = maxOf(width, height) * (0.6f + 0.4f * level)
        val cx = width / 2f
        val cy = height.toFloat()
        // Three rings, each a third of the burst behind the one before.
        for (ring in 0 until 3) {
            val p = progress - ring / 3f
            if (p <= 0f) continue
            val alpha = ((1f - p) * (0.35f + 0.45f * level) * 255f).toInt().coerceIn(0, 255)
            paint.strokeWidth = density * (6f + 10f * level) * (1f - p * 0.5f)
            paint.color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
            canvas.drawCircle(cx, cy, maxRadius * p, paint)
        }
    }
}
