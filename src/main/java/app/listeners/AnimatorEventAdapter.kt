package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.ui.views.VoiceStateOverlayView

/** Animator listener that dispatches on [kind] to the matching [target]. */
class AnimatorEventAdapter(
    private val target: Any,
    private val kind: Int,
) : AnimatorListenerAdapter() {
    /**
     * Only kind 4 reacts to cancel here (kind 11 is in the library piece). Android also calls
     * onAnimationEnd after a cancel, so it receives both callbacks.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            4 -> (target as VoiceStateOverlayView).fadeAnimator = null
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            4 -> {
                val view = target as VoiceStateOverlayView
                view.fadeAlpha = 1.0f
                view.fadeAnimator = null
            }
            // A null target is allowed and leaves nothing to update.
            6 -> (target as View?)?.visibility = View.VISIBLE
            10 -> {
                val overlay = target as TouchPadOverlay
                // The identity check ignores the end of an animator that has since been replaced
                // by a newer one.
                if (overlay.deleteAnimator === animator) {
                    overlay.deleteAnimator = null
                    overlay.updateDeleteButton()
                }
            }
            else -> super.onAnimationEnd(animator)
        }
    }
}
