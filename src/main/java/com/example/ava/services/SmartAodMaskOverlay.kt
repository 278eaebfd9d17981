/*
 * Holds a single black view that a host adds at full size, with sync setting its opacity from a
 * percentage.
 */
package com.example.ava.services

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Full-screen black scrim for smart AOD assist.
 */
class SmartAodMaskOverlay(context: Context) {
    val view: View = View(context).apply {
        setBackgroundColor(Color.BLACK)
        alpha = 0f
        visibility = View.GONE
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        isClickable = false
        isFocusable = false
    }

    fun attachTo(host: ViewGroup) {
        // Nothing happens if the view is already attached to this host; otherwise it is first
        // removed from any other parent, since a view can have only one parent.
        if (view.parent === host) return
        (view.parent as? ViewGroup)?.removeView(view)
        host.addView(
            view,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        )
    }

    fun detach() {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * The mask shows only when both active and enabled are true; percent is clamped to 5..100, so
     * 0 gives alpha 0.05 and 150 gives 1.0.
     */
    fun sync(active: Boolean, percent: Int, enabled: Boolean) {
        if (!active || !enabled) {
            view.visibility = View.GONE
            view.alpha = 0f
            return
        }
        view.visibility = View.VISIBLE
        view.alpha =
            percent.coerceIn(MIN_PERCENT, MAX_PERCENT) / 100f
    }

    companion object {
        const val MIN_PERCENT = 5
        const val MAX_PERCENT = 100
    }
}
