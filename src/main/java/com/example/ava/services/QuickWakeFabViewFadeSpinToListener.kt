/*
 * When a spin fade ends while spinning is no longer wanted and alpha has dropped to 0.02 or less,
 * stops the spin motor.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewFadeSpinToListener(
    private val view: QuickWakeFabService.QuickWakeFabView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!view.spinWanted && view.spinAlpha <= 0.02f) view.killSpinMotor()
    }
}
