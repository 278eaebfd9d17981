package com.example.ava.touchpad

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import kotlin.jvm.internal.Ref

/** One view's part of [TouchPadOverlay.fadeOutViews]: the last of [remaining] views to end runs [finish]. */
class FadeOutListener(
    private val view: View,
    private val token: Int,
    private val overlay: TouchPadOverlay,
    private val remaining: Ref.IntRef,
    private val finish: () -> Unit,
) : AnimatorListenerAdapter() {
    private var done = false

    override fun onAnimationEnd(animation: Animator) {
        if (done) return
        done = true
        view.animate().setListener(null)
        if (token == overlay.showSerial) view.visibility = View.INVISIBLE
        remaining.element--
        if (remaining.element <= 0) finish()
    }
}
