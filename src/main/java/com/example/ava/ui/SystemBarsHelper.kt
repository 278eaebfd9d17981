package com.example.ava.ui

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import java.lang.ref.WeakReference

/**
 * The system bars of the app: the mode saved as "system_bars_mode" in "ava_home_prefs" ("show",
 * "hide_both", "hide_status", "hide_nav") applied to the held activity, and the names of the
 * overlays showing, which app.icons.OverlayTracker hands over.
 */
object SystemBarsHelper {
    /** The activity whose bars follow the mode. */
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /** The names of the overlays showing, in the tracker's order. */
    @JvmField
    var pendingListeners: List<String> = emptyList()

    /** Applies the saved mode to the held activity again. */
    @JvmStatic
    fun refreshAllViews() {
        val activity = activityRef?.get() ?: return
        val mode = activity.getSharedPreferences("ava_home_prefs", 0).getString("system_bars_mode", null) ?: return
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        val status = WindowInsetsCompat.Type.statusBars()
        val navigation = WindowInsetsCompat.Type.navigationBars()
        if (mode == "hide_both" || mode == "hide_status") controller.hide(status) else controller.show(status)
        if (mode == "hide_both" || mode == "hide_nav") controller.hide(navigation) else controller.show(navigation)
    }
}
