/*
 * Once a link animation ends without a cancel and is still the current one, fixes the mix at its
 * target and clears the animator; if linked, it also stops the wait dots.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewSetLinkedMixListener(
    private val view: QuickWakeFabService.QuickWakeFabView,
    private val toMix: Float
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(a: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(a: Animator) {
        // A cancel also triggers end, so the flag stops a cancelled run from settling, and the
        // identity check stops a replaced one.
        if (cancelled || view.linkAnimator !== a) return
        view.linkMix = toMix
        view.linkAnimator = null
        if (view.linked) view.stopWaitDots()   // settled linked → drop the dot timers
    }
}
