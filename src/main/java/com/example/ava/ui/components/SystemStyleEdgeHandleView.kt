package com.example.ava.ui.components

import android.content.Context
import android.view.View

/**
 * The system-style edge handle. Only what the first commit's callers use is written: the hide
 * animation that [app.dispatch3.DispatchRunnable] runs.
 */
class SystemStyleEdgeHandleView(context: Context) : View(context) {
    companion object {
        /** Fades the handle out, then takes it out of the layout. */
        @JvmStatic
        fun runHideAnimation(view: SystemStyleEdgeHandleView) {
            view.animate().alpha(0f).withEndAction { view.visibility = GONE }.start()
        }
    }
}
