package com.example.ava.services

import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * The overlay windows the services draw over other apps: their layout params, and adding and
 * removing them without letting a refused or already-removed window throw.
 */
internal object OverlayWindows {
    /** A window that takes neither focus nor touches. */
    const val PASS_THROUGH = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

    fun params(width: Int, height: Int, flags: Int, gravity: Int = Gravity.NO_GRAVITY, y: Int = 0): WindowManager.LayoutParams =
        WindowManager.LayoutParams(width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT).apply {
            this.gravity = gravity
            this.y = y
        }

    /** Adds the window; false when the system refuses it (no overlay permission, no display). */
    fun add(windowManager: WindowManager?, view: View, params: WindowManager.LayoutParams, tag: String): Boolean =
        try {
            windowManager!!.addView(view, params)
            true
        } catch (e: Exception) {
            Log.w(tag, "cannot add the overlay window", e)
            false
        }

    /** Moves and sizes the shown window to its pane of the overlay split; false when none is shown. */
    fun place(windowManager: WindowManager?, view: View?, frame: OverlayLayerSplit.Frame, tag: String): Boolean {
        val params = view?.layoutParams as? WindowManager.LayoutParams ?: return false
        params.gravity = Gravity.TOP or Gravity.START
        params.x = frame.left
        params.y = frame.top
        params.width = frame.width
        params.height = frame.height
        return try {
            windowManager!!.updateViewLayout(view, params)
            true
        } catch (e: Exception) {
            Log.w(tag, "cannot place the overlay window", e)
            false
        }
    }

    fun remove(windowManager: WindowManager?, view: View?, tag: String) {
        if (view == null) return
        try {
            windowManager?.removeView(view)
        } catch (e: Exception) {
            Log.w(tag, "overlay window already removed", e)
        }
    }
}
