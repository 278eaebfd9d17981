package com.example.ava.touchpad

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

/** Cross-fades the pad's delete button and the badges' inline trash as the animation runs. */
class DeleteAnimUpdate(
    private val delete: ImageView,
    private val fromAlpha: Float,
    private val toAlpha: Float,
    private val inline: View?,
    private val fromInline: Float,
    private val toInline: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedFraction
        delete.alpha = fromAlpha + (toAlpha - fromAlpha) * t
        inline?.alpha = fromInline + (toInline - fromInline) * t
    }
}
