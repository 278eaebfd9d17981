/*
 * Settles the incoming caption page of a dissolve. On a normal end within the current render
 * generation it resets the page's pose and queues a relayout, while a cancel hands the settle to
 * the service's shared dissolveCaptionPageSettle routine.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorSet
import android.widget.TextView

internal class DissolveInListener(
    private val generation: Int,
    private val service: FloatingWindowService,
    private val currV: TextView,
    private val fadeIn: AnimatorSet,
    private val outV: TextView,
    private val curr: String,
) : android.animation.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // A newer caption render has taken over; leave its views alone.
        if (generation != service.captionRenderGeneration) return
        currV.alpha = 1f
        currV.translationY = 0f
        currV.scaleX = 1f
        currV.scaleY = 1f
        if (service.stackSwitchAnimator === fadeIn) service.stackSwitchAnimator = null
        currV.post { service.relayoutCaptionUnderSphere() }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Released before the generation check, so even a stale animation never stays in the slot.
        if (service.stackSwitchAnimator === fadeIn) service.stackSwitchAnimator = null
        if (generation == service.captionRenderGeneration) {
            FloatingWindowService.dissolveCaptionPageSettle(generation, service, outV, currV, curr)
        }
    }
}
