/*
 * Settles the sphere's badge fade: a normal end pins the badge fully opaque, while end and cancel
 * both release the sphere's animator slot.
 */
package com.example.ava.services

import android.animation.Animator
import android.animation.ValueAnimator

internal class BadgeFadeListener(
    private val sphere: FloatingWindowService.EsperSphereView,
    private val animator: ValueAnimator,
) : android.animation.AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        sphere.badgeAlpha = 1f
        sphere.targetBadgeAlpha = 1f
        // The identity check keeps a newer fade that has replaced this one in the slot from being
        // dropped.
        if (sphere.badgeFadeAnimator === animator) sphere.badgeFadeAnimator = null
    }

    override fun onAnimationCancel(animation: Animator) {
        if (sphere.badgeFadeAnimator === animator) sphere.badgeFadeAnimator = null
    }
}
