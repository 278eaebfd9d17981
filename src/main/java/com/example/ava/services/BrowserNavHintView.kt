package com.example.ava.services

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.compat.ActivityRunnable

/**
 * The hint of the dashboard browser's swipe navigation: an arrow on the side the swipe goes back
 * or forward to, growing more opaque as the swipe nears the distance that navigates.
 */
class BrowserNavHintView(context: Context) : TextView(context) {
    var kind: ActivityRunnable? = null
        private set

    init {
        visibility = View.GONE
        gravity = Gravity.CENTER
        textSize = 32f
        setTextColor(Color.WHITE)
        setBackgroundColor(0xCC303030.toInt())
        setPadding(24, 8, 24, 8)
    }

    fun show(kind: ActivityRunnable, progress: Float) {
        this.kind = kind
        text = if (kind == ActivityRunnable.BACK) "‹" else "›"
        (layoutParams as? android.widget.FrameLayout.LayoutParams)?.let {
            val side = if (kind == ActivityRunnable.BACK) Gravity.START else Gravity.END
            if (it.gravity != side or Gravity.CENTER_VERTICAL) {
                it.gravity = side or Gravity.CENTER_VERTICAL
                layoutParams = it
            }
        }
        alpha = 0.3f + 0.7f * progress
        visibility = View.VISIBLE
    }

    fun hide() {
        kind = null
        visibility = View.GONE
    }
}
