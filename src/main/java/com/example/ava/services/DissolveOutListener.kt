/*
 * Finishes the outgoing half of a caption page dissolve. On a normal end within the current
 * generation it empties and hides the old page and shows the new one at rest. It then either syncs
 * the caption fog to the new text or, outside caption-only mode, queues a relayout. A cancel
 * defers to dissolveCaptionPageSettle.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView

internal class DissolveOutListener(
    private val generation: Int,
    private val service: FloatingWindowService,
    private val outV: TextView,
    private val currV: TextView,
    private val dissolveSet: AnimatorSet,
    private val curr: String,
) : android.animation.AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // A newer caption render has taken over; leave its views alone.
        if (generation != service.captionRenderGeneration) return
        outV.text = ""
        outV.alpha = 0f
        outV.translationY = 0f
        // INVISIBLE rather than GONE keeps the old page's space in the layout.
        outV.visibility = View.INVISIBLE
        currV.alpha = 1f
        currV.translationY = 0f
        if (service.stackSwitchAnimator === dissolveSet) service.stackSwitchAnimator = null
        if (service.captionOnly) {
            service.syncCaptionFogToText(curr)
            return
        }
        currV.post { service.relayoutCaptionUnderSphere() }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (service.stackSwitchAnimator === dissolveSet) service.stackSwitchAnimator = null
        if (generation == service.captionRenderGeneration) {
            FloatingWindowService.dissolveCaptionPageSettle(generation, service, outV, currV, curr)
        }
    }
}
