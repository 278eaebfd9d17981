package app.compat

// The member of app.compat.BlankOverlay that waits on an owner not in the build, moved here unchanged
// and left out of it: the black view, whose touch listener is kind 1 of app.glass.ViewTouchListener
// (touchpad part). Its caller, app/platform/DeferredAction, is out too.

import android.content.Context
import android.graphics.Color
import android.view.View
import app.glass.ViewTouchListener

object BlankOverlayWaiting {
    /** Black view; unless [passThrough], a touch on it wakes the screen. */
    @JvmStatic
    fun createBlankView(context: Context, passThrough: Boolean): View {
        val view = View(context)
        view.setBackgroundColor(Color.BLACK)
        if (!passThrough) {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.setOnTouchListener(ViewTouchListener(context, 1))
        }
        return view
    }
}
