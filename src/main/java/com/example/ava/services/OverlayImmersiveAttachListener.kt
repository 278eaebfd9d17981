/*
 * Posts the reassert runnable each time the view attaches to a window, and drops any pending run
 * when the view detaches.
 */
package com.example.ava.services

import android.view.View

private class OverlayImmersiveAttachListener(
    private val reassert: Runnable,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.post(reassert)
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.removeCallbacks(reassert)
    }
}
