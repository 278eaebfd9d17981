/*
 * When the send burst animation ends or is cancelled, resets its progress to -1 and redraws the
 * button.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class QuickWakeFabViewPlaySendBurstListener(
    private val view: QuickWakeFabService.QuickWakeFabView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.sendProgress = -1f
        view.invalidate()
    }
}
