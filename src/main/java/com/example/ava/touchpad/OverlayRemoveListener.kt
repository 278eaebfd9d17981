/*
 * Removes a tip overlay view once its animation ends, but only if the host still holds that exact
 * view and tip version, so a newer tip survives.
 */
package com.example.ava.touchpad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.LinearLayout

class OverlayRemoveListener(
    val layout: LinearLayout,
    val expectedId: Int,
    val host: TouchPadOverlay,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.animate().setListener(null)
        if (expectedId == host.tipVersion && host.tipOverlay === layout) {
            runCatching {
                host.windowManager.removeView(layout)
            }
            host.tipOverlay = null
        }
    }
}
