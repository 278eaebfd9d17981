package com.example.ava.ui.screens.home

import android.appwidget.AppWidgetHostView
import android.content.Context
import android.graphics.Canvas
import android.util.Log
import app.actions.WidgetDrawTask

/**
 * A widget hosted on the launcher home. Another app's widget may throw while it draws; the
 * launcher then leaves it blank instead of going down with it. [app.bridge.DispatchRunnable] runs
 * its pending long-press check (case 4).
 */
class MinimalLauncherAppWidgetHostView(context: Context) : AppWidgetHostView(context) {
    override fun draw(canvas: Canvas) {
        guarded(WidgetDrawTask(this, canvas, 0))
    }

    override fun dispatchDraw(canvas: Canvas) {
        guarded(WidgetDrawTask(this, canvas, 1))
    }

    private fun guarded(task: () -> Any?) {
        try {
            task()
        } catch (e: RuntimeException) {
            Log.w(TAG, "hosted widget $appWidgetId failed to draw", e)
        }
    }

    private fun drawWidget(canvas: Canvas) = super.draw(canvas)

    private fun dispatchDrawWidget(canvas: Canvas) = super.dispatchDraw(canvas)

    companion object {
        private const val TAG = "MinimalLauncherWidget"

        /** A view still pressed and attached when the check runs reports a long click. */
        @JvmStatic
        fun handlePendingCallback(view: MinimalLauncherAppWidgetHostView) {
            if (view.isPressed && view.parent != null) view.performLongClick()
        }

        @JvmStatic
        fun runDraw(view: MinimalLauncherAppWidgetHostView, canvas: Canvas): Any {
            view.drawWidget(canvas)
            return Unit
        }

        @JvmStatic
        fun runDispatchDraw(view: MinimalLauncherAppWidgetHostView, canvas: Canvas): Any {
            view.dispatchDrawWidget(canvas)
            return Unit
        }
    }
}
