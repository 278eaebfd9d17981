/*
 * Cleans up after the overlay's exit animation. Cancel and end share one guarded cleanup that
 * releases the service's exit slot and resets the sphere's exit visuals. The overlay is hidden and
 * its pose and appearance restored only if the service is still idle. The onEnd callback runs only
 * on a normal end while idle.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import appearance.ErrorMessage

internal class HideAnimListener(
    private val service: FloatingWindowService,
    private val animator: ValueAnimator,
    private val sphere: FloatingWindowService.EsperSphereView?,
    private val root: FrameLayout,
    private val onEnd: (() -> Unit)?,
) : android.animation.AnimatorListenerAdapter() {
    // Cancel is followed by end; the cleanup must run only once.
    private var finished = false

    private fun finishIfStillIdle() {
        if (finished) return
        finished = true
        if (service.sphereExitAnimator === animator) {
            service.sphereExitAnimator = null
        }
        sphere?.resetExitVisuals()
        // When the state is no longer IDLE, the root's visibility and pose are left untouched.
        if (service.currentState != FloatingWindowService.State.IDLE) return
        root.visibility = View.GONE
        root.alpha = 1f
        root.translationY = 0f
        OverlayLayerSplit.sync()
        sphere?.scaleX = 1f
        sphere?.scaleY = 1f
        sphere?.alpha = 1f
        sphere?.translationY = 0f
        sphere?.resetAppearance(ErrorMessage.NEUTRAL)
    }

    override fun onAnimationCancel(animation: Animator) {
        finishIfStillIdle()
    }

    override fun onAnimationEnd(animation: Animator) {
        finishIfStillIdle()
        if (service.currentState == FloatingWindowService.State.IDLE) onEnd?.invoke()
    }
}
