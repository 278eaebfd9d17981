package com.example.ava.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View

/**
 * The soft glow at the bottom of the screen telling that another satellite took the wake word and
 * this one yields. [glowAlpha] scales it (0 hides it).
 */
class ChorusYieldGlowView(context: Context) : View(context) {
    @JvmField var glowAlpha = 1f
    @JvmField var color = Color.rgb(0x90, 0xA4, 0xAE)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        isClickable = false
        isFocusable = false
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (glowAlpha <= 0.001f || width == 0 || height == 0) return
        val radius = maxOf(width, height) * 0.45f
        val a = (glowAlpha * 0.55f * 255f).toInt().coerceIn(0, 255)
        paint.shader = RadialGradient(
            width / 2f, height.toFloat(), radius,
            Color.argb(a, Color.red(color), Color.green(color), Color.blue(color)),
            Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)),
            Shader.TileMode.CLAMP,
        )
        canvas.drawCircle(width / 2f, height.toFloat(), radius, paint)
    }
}
