package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Called when the pad animation of animatePadTo ends — finishes the pad drag. */
internal class PadDragEndListener(private val win: AppWindowService.Win) : AnimatorListenerAdapter() {
    /**
     * Also runs when the animation is cancelled, so the drag always finishes.
     */
    override fun onAnimationEnd(animation: Animator) = win.finishPadDrag(false)
}
