package com.example.ava.touchpad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/** The grip in the pad's bottom-right corner that resizes it: a filled corner with two grip lines. */
class TouchPadCornerHandleView(context: Context) : View(context) {

    private val density = context.resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = TouchPadSupport.lightPalette.handleFill
    }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 2 * density
        color = TouchPadSupport.lightPalette.handleStroke
    }
    private val corner = Path()

    fun setColors(fill: Int, stroke: Int) {
        this.fill.color = fill
        this.stroke.color = stroke
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        corner.reset()
        corner.moveTo(w, h * 0.3f)
        corner.lineTo(w, h)
        corner.lineTo(w * 0.3f, h)
        corner.close()
        canvas.drawPath(corner, fill)
        val inset = 6 * density
        canvas.drawLine(w - inset, h * 0.55f, w * 0.55f, h - inset, stroke)
        canvas.drawLine(w - inset, h * 0.8f, w * 0.8f, h - inset, stroke)
    }
}
