package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorSet
import android.widget.FrameLayout

internal class EntranceEndListener(
    private val service: FloatingWindowService,
    private val entranceSet: AnimatorSet,
    private val sphere: FloatingWindowService.EsperSphereView,
    private val root: FrameLayout,
    private val onSettled: (() -> Unit)?,
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        if (service.sphereEntranceAnimator === entranceSet) {
            service.sphereEntranceAnimator = null
        }
        // Only clear the flag when no other entrance has been started meanwhile.
        if (service.sphereEntranceAnimator == null) {
            sphere.setEntranceInProgress(false)
        }
        // Any partial slide offset is dropped even when another entrance took over.
        sphere.translationY = 0f
    }

    override fun onAnimationEnd(animation: Animator) {
        // A newer entrance has taken over; leave its state and pose alone.
        val current = service.sphereEntranceAnimator
        if (current != null && current !== entranceSet) {
            return
        }
        if (service.sphereEntranceAnimator === entranceSet) {
            service.sphereEntranceAnimator = null
        }
        // On end the flag is cleared unless another entrance is running.
        sphere.setEntranceInProgress(false)
        sphere.alpha = 1f
        root.alpha = 1f
        sphere.scaleX = 1f
        sphere.scaleY = 1f
        sphere.translationY = 0f
        // Restart loops only outside idle and when not already running, so they are never started
        // twice.
        if (service.currentState != FloatingWindowService.State.IDLE && !sphere.isAnimating) {
            sphere.startAnimations()
        }
        // Runs last, once the sphere is at its resting pose.
        onSettled?.invoke()
    }
}
