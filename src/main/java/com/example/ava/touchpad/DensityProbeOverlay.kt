package com.example.ava.touchpad

import android.view.View
import android.view.WindowManager

/** The density probe: an accessibility-overlay window measured to read the display's density; it must not outlive the service. */
object DensityProbeOverlay {
    @Volatile
    private var shown: Pair<WindowManager, View>? = null

    /** Takes the probe window down when it is still up. */
    @JvmStatic
    fun dismiss() {
        val (windowManager, view) = shown ?: return
        shown = null
        runCatching { windowManager.removeView(view) }
    }
}
