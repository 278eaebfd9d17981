package com.example.ava.touchpad

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Drags the pad window by its toolbar; a pinned pad stays where it is. On release the window is
 * kept inside the safe bounds and its place saved.
 */
class DragTouchListener(
    private val overlay: TouchPadOverlay,
    private val dragStartX: Ref.IntRef,
    private val params: WindowManager.LayoutParams,
    private val dragStartY: Ref.IntRef,
    private val touchStartX: Ref.FloatRef,
    private val touchStartY: Ref.FloatRef,
    private val dragMoved: Ref.BooleanRef,
    private val root: FrameLayout,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (overlay.prefs.preferences.getBoolean("touch_pad_pinned", false)) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragStartX.element = params.x
                dragStartY.element = params.y
                touchStartX.element = event.rawX
                touchStartY.element = event.rawY
                dragMoved.element = false
                overlay.scheduleIdleClose()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - touchStartX.element
                val dy = event.rawY - touchStartY.element
                val slop = 6f * view.resources.displayMetrics.density
                if (!dragMoved.element && abs(dx) < slop && abs(dy) < slop) return true
                dragMoved.element = true
                params.x = dragStartX.element + dx.roundToInt()
                params.y = dragStartY.element + dy.roundToInt()
                if (root.isAttachedToWindow) runCatching { overlay.windowManager.updateViewLayout(root, params) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragMoved.element) return true
                val density = view.resources.displayMetrics.density
                overlay.clampToSafeBounds(params, params.width, params.height, density)
                if (root.isAttachedToWindow) runCatching { overlay.windowManager.updateViewLayout(root, params) }
                overlay.savePosition(params)
            }
        }
        return true
    }
}
