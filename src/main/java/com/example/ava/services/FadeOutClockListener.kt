/*
 * Listens to one hide animation, tagged with the hide generation it was created for, and only
 * hides the view while clockHideGeneration still equals that tag.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the view once the dream clock fade-out ends, unless a newer show or hide took over. */
class FadeOutClockListener(
    private val gen: Int,
    private val service: DreamClockService,
    private val view: View,
) : AnimatorListenerAdapter() {
    private var canceled = false

    /**
     * On cancel, the view is hidden only if the clock is still not visible. Alpha is reset so that
     * a later show starts opaque.
     */
    override fun onAnimationCancel(animation: Animator) {
        canceled = true
        if (gen == service.clockHideGeneration && !service.isClockVisible) {
            view.visibility = View.GONE
            view.alpha = 1f
            view.animate().setListener(null)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        view.animate().setListener(null)
        // Android still calls onAnimationEnd after a cancel, so this flag stops a second hide.
        if (!canceled && gen == service.clockHideGeneration) {
            view.visibility = View.GONE
            view.alpha = 1f
        }
    }
}
