package com.example.ava.services

import android.view.View
import android.view.WindowManager

/** Which of the app's overlays stands back for which. */
object OverlayZOrderCoordinator {
    /** The always-on display (the dream clock) is up, so other overlays give way to it. */
    fun shouldYieldVoiceToAod(): Boolean = DreamClockService.isOverlayShowing()

    /** Puts [view]'s window above the others: it leaves the window manager and comes back with [params]. */
    @JvmStatic
    fun reattachView(view: View, windowManager: WindowManager, params: WindowManager.LayoutParams, label: String): Any {
        if (view.isAttachedToWindow) OverlayWindows.remove(windowManager, view, label)
        OverlayWindows.add(windowManager, view, params, label)
        return Unit
    }
}
