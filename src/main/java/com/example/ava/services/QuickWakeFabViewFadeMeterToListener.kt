/*
 * Clears the meter fade animator when its animation ends or is cancelled, since a cancel also ends
 * it.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewFadeMeterToListener(
    private val view: QuickWakeFabService.QuickWakeFabView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.meterFadeAnimator = null
    }
}
