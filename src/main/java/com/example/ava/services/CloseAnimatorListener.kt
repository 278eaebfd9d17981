package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class CloseAnimatorListener(private val win: AppWindowService.Win) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        win.root.animate().setListener(null) // drop the listener reference to the closing window
        // Runs after the listener is cleared, so later animate() calls on root cannot call
        // finishClose again.
        win.finishClose()
    }
}
