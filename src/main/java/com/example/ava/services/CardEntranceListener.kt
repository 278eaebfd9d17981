/*
 * Restores a caption card to its resting pose when its entrance stops, but only while the render
 * generation it was built for is still current; end and cancel both release the service's
 * stack-switch slot and queue a relayout.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView

internal class CardEntranceListener(
    private val generation: Int,
    private val service: FloatingWindowService,
    private val card: View,
    private val fadeIn: AnimatorSet,
    private val currV: TextView,
) : android.animation.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // A newer caption render has taken over; leave its views alone.
        if (generation != service.captionRenderGeneration) return
        card.alpha = 1f
        card.translationY = 0f
        card.scaleX = 1f
        card.scaleY = 1f
        if (service.stackSwitchAnimator === fadeIn) service.stackSwitchAnimator = null
        // Only a normal end reports the caption as settled; a cancel skips this.
        QuickWakeFabService.noteTtsCaptionSettled()
        // Posted, so the relayout runs on a later pass of the view's message queue, after this
        // callback returns.
        currV.post { service.relayoutCaptionUnderSphere() }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (service.stackSwitchAnimator === fadeIn) service.stackSwitchAnimator = null
        if (generation == service.captionRenderGeneration) {
            card.alpha = 1f
            card.translationY = 0f
            card.scaleX = 1f
            card.scaleY = 1f
            currV.post { service.relayoutCaptionUnderSphere() }
        }
    }
}
