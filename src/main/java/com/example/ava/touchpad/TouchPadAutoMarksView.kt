package com.example.ava.touchpad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

/**
 * Full-screen layer that briefly marks where a macro taps, presses and slides while it is recorded
 * or played.
 */
class TouchPadAutoMarksView(context: Context) : View(context) {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val marks = ArrayList<TouchPadMark>()

    private val frameLoop = AutoMarksRunnable(this)
    private var fillRgb = 0xFFFFFF
    private val density = context.resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun setFillRgb(rgb: Int) {
        fillRgb = rgb and 0xFFFFFF
        invalidate()
    }

    fun flash(type: MarkType, x: Float, y: Float) = flash(type, x, y, x, y)

    fun flash(type: MarkType, startX: Float, startY: Float, endX: Float, endY: Float) {
        marks.add(TouchPadMark(type, startX, startY, endX, endY, SystemClock.uptimeMillis()))
        handler.removeCallbacks(frameLoop)
        handler.post(frameLoop)
    }

    fun clear() {
        handler.removeCallbacks(frameLoop)
        marks.clear()
        invalidate()
    }

    fun prune() {
        val now = SystemClock.uptimeMillis()
        marks.removeAll { isMarkExpired(now, it) }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(frameLoop)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val now = SystemClock.uptimeMillis()
        for (mark in marks) {
            val progress = ((now - mark.createdAt).toFloat() / MARK_MS).coerceIn(0f, 1f)
            val alpha = ((1f - progress) * 220).toInt()
            val color = (alpha shl 24) or fillRgb
            fill.color = color
            stroke.color = color
            stroke.strokeWidth = 3 * density
            when (mark.type) {
                MarkType.TAP -> canvas.drawCircle(mark.startX, mark.startY, (10 + 18 * progress) * density, stroke)
                MarkType.PRESS -> canvas.drawCircle(mark.startX, mark.startY, 14 * density, fill)
                MarkType.SLIDE -> {
                    canvas.drawLine(mark.startX, mark.startY, mark.endX, mark.endY, stroke)
                    canvas.drawCircle(mark.endX, mark.endY, 7 * density, fill)
                }
            }
        }
    }

    companion object {
        const val MARK_MS = 900L

        @JvmStatic
        fun isMarkExpired(now: Long, mark: TouchPadMark): Boolean = now - mark.createdAt > MARK_MS
    }
}
