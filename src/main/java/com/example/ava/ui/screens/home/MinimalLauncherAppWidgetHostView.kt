package com.example.ava.ui.screens.home

import android.appwidget.AppWidgetHostView
import android.content.Context

/**
 * The minimal launcher's widget host view. Only what the first commit's callers use is written: the
 * pending long-press check that [app.bridge.DispatchRunnable] runs (case 4).
 */
class MinimalLauncherAppWidgetHostView(context: Context) : AppWidgetHostView(context) {
    companion object {
        /** A view still pressed and attached when the check runs reports a long click. */
        @JvmStatic
        fun handlePendingCallback(view: MinimalLauncherAppWidgetHostView) {
            if (view.isPressed && view.parent != null) view.performLongClick()
        }
    }
}
