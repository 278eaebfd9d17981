package com.example.ava.touchpad

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import kotlin.math.roundToInt

/**
 * The corner summon circle: a small accessibility-overlay window in the bottom-end corner of the
 * screen. Two taps in quick succession run [onSummon], which brings the touchpad up; the circle is
 * shown only while the pad is closed.
 */
class TouchPadCornerController(
    context: Context,
    private val onSummon: () -> Any?,
) {
    val windowManager: WindowManager = context.getSystemService(WindowManager::class.java)!!
    var cornerView: View? = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(0x99FFFFFF.toInt())
            setStroke((1 * context.resources.displayMetrics.density).roundToInt(), 0x66000000)
        }
        setOnClickListener { onCornerTap() }
    }

    private val params: WindowManager.LayoutParams = run {
        val size = (36 * context.resources.displayMetrics.density).roundToInt()
        WindowManager.LayoutParams(
            size, size, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.BOTTOM or Gravity.END }
    }

    fun attach() {
        val view = cornerView ?: return
        if (view.parent == null) runCatching { windowManager.addView(view, params) }
    }

    fun setVisible(visible: Boolean) {
        cornerView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onCornerTap() {
        val now = SystemClock.uptimeMillis()
        TouchPadSupport.cornerTapCount =
            if (now - TouchPadSupport.cornerTapTime <= DOUBLE_TAP_MS) TouchPadSupport.cornerTapCount + 1 else 1
        TouchPadSupport.cornerTapTime = now
        if (TouchPadSupport.cornerTapCount >= 2) {
            TouchPadSupport.cornerTapCount = 0
            onSummon()
        }
    }

    private companion object {
        const val DOUBLE_TAP_MS = 400L
    }
}
