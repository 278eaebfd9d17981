/*
 * After the shake animation ends or is cancelled, resets the button's horizontal translation to
 * zero so no offset is left.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewPlayShakeListener(
    private val view: QuickWakeFabService.QuickWakeFabView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.translationX = 0f
    }
}
