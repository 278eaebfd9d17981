package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Drops the blur RenderEffect once the animation ends at/near sharp. */
class BlurAnimEndViewListener(
    private val to: Float,
    private val view: View,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Tests the target rather than the value reached, so a cancelled fade to sharp still
        // clears the effect.
        if (to < 0.5f) {
            view.setRenderEffect(null)
        }
    }
}
