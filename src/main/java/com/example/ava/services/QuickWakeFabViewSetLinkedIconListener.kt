/*
 * Settles the link icon at scale 1 and clears its animator, but only when this animator finished
 * without a cancel and is still the view's current one.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewSetLinkedIconListener(
    private val view: QuickWakeFabService.QuickWakeFabView
) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(a: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(a: Animator) {
        if (cancelled || view.iconLinkAnimator !== a) return
        view.iconLinkScale = 1f
        view.iconLinkAnimator = null
    }
}
