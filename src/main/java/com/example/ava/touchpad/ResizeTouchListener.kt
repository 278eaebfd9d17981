package com.example.ava.touchpad

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Resizes the pad window by its corner handle, down to [minWidth] by [minHeight]; on release the
 * size is saved in dp and the pad's surface and panel follow it.
 */
class ResizeTouchListener(
    private val startX: Ref.FloatRef,
    private val startY: Ref.FloatRef,
    private val startWidth: Ref.IntRef,
    private val params: WindowManager.LayoutParams,
    private val startHeight: Ref.IntRef,
    private val overlay: TouchPadOverlay,
    private val handle: TouchPadCornerHandleView,
    private val root: FrameLayout,
    private val minWidth: Int,
    private val minHeight: Int,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.rawX
                startY.element = event.rawY
                startWidth.element = params.width
                startHeight.element = params.height
                handle.animate().alpha(1f).setDuration(120L).start()
                overlay.scheduleIdleClose()
            }
            MotionEvent.ACTION_MOVE -> {
                params.width = max(minWidth, startWidth.element + (event.rawX - startX.element).roundToInt())
                params.height = max(minHeight, startHeight.element + (event.rawY - startY.element).roundToInt())
                applySize()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handle.animate().alpha(0f).setDuration(220L).start()
                val density = view.resources.displayMetrics.density
                val header = PadMetrics.headerHeight(density)
                overlay.prefs.preferences.edit()
                    .putInt("touch_pad_width_dp", (params.width / density).roundToInt())
                    .putInt("touch_pad_height_dp", ((params.height - header) / density).roundToInt())
                    .apply()
                overlay.clampToSafeBounds(params, params.width, params.height, density)
                applySize()
                overlay.savePosition(params)
                overlay.updateAutoUi()
            }
        }
        return true
    }

    private fun applySize() {
        val header = PadMetrics.headerHeight(root.resources.displayMetrics.density)
        for (child in listOfNotNull(overlay.surfaceView, overlay.autoPanel)) {
            val lp = child.layoutParams ?: continue
            lp.height = params.height - header
            child.layoutParams = lp
        }
        overlay.updatePanelMetrics()
        if (root.isAttachedToWindow) runCatching { overlay.windowManager.updateViewLayout(root, params) }
    }
}
