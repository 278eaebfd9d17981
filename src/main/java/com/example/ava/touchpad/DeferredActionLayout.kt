package com.example.ava.touchpad

import android.view.View
import app.dispatch2.DispatchRunnable
import app.voice2.DeferredAction

/** Waits for the inline trash's first layout, then brings the delete button back ([DispatchRunnable] 15). */
class DeferredActionLayout(
    private val overlay: TouchPadOverlay,
    private val restore: DeferredAction,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (view.width <= 0) return
        view.removeOnLayoutChangeListener(this)
        view.post(DispatchRunnable(overlay, restore, 15))
    }
}
