package com.example.ava.ui.screens.home

import android.content.Context
import android.graphics.Canvas
import android.widget.FrameLayout
import app.actions.DragLayerDrawTask

/** The launcher home's layer that takes a hosted widget while it is dragged; it draws through [DragLayerDrawTask]. */
class MinimalLauncherDragLayer(context: Context) : FrameLayout(context) {
    override fun draw(canvas: Canvas) {
        DragLayerDrawTask(this, canvas, 0).invoke()
    }

    override fun dispatchDraw(canvas: Canvas) {
        DragLayerDrawTask(this, canvas, 1).invoke()
    }

    private fun drawLayer(canvas: Canvas) = super.draw(canvas)

    private fun dispatchDrawLayer(canvas: Canvas) = super.dispatchDraw(canvas)

    companion object {
        @JvmStatic
        fun runDraw(layer: MinimalLauncherDragLayer, canvas: Canvas): Any {
            layer.drawLayer(canvas)
            return Unit
        }

        @JvmStatic
        fun runDispatchDraw(layer: MinimalLauncherDragLayer, canvas: Canvas): Any {
            layer.dispatchDrawLayer(canvas)
            return Unit
        }
    }
}
