package com.example.ava.touchpad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/** The pad's close button: a cross in a thin circle. */
class TouchPadCloseView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * context.resources.displayMetrics.density
        color = TouchPadSupport.lightPalette.closeStroke
    }

    fun setStrokeColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f - paint.strokeWidth
        if (radius <= 0f) return
        canvas.drawCircle(cx, cy, radius, paint)
        val arm = radius * 0.45f
        canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, paint)
        canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, paint)
    }
}
