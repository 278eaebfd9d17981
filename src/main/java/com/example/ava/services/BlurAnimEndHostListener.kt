package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.example.ava.ui.FrostedGlassHost

/** Hides the frosted glass on the host once the animation ends at/near sharp. */
class BlurAnimEndHostListener(
    private val to: Float,
    private val host: FrostedGlassHost,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Under 0.5 counts as sharp; onAnimationEnd also runs after cancel, so the glass still
        // hides.
        if (to < 0.5f) {
            host.setFrostedGlassVisible(false)
        }
    }
}
