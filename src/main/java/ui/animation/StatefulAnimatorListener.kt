/*
 * Holds animator callbacks for several unrelated animations, picked by mode, with target and
 * payload cast to the types each mode expects. Mode 0 sets a circular-reveal overlay drawable when
 * the animation starts and clears it when it ends. Mode 4 restores a touch-pad overlay root after
 * a pulse, and mode 5 closes a drawer without animation. Any other mode, on end, sets the target
 * to GONE and starts the payload AnimatorSet, which chains one animation onto the next.
 */
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.circularreveal.CircularRevealWidget
import com.example.ava.touchpad.TouchPadOverlay
import com.google.android.material.navigation.NavigationView

/** Animator listener whose callbacks act on [target] and [payload] as selected by [mode]. */
class StatefulAnimatorListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val mode: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            // Start and end for mode 0 bracket the drawable. A cancel also ends in onAnimationEnd,
            // so the drawable is cleared even when the animation is cancelled.
            0 -> (target as CircularRevealWidget).setCircularRevealOverlayDrawable(payload as Drawable?)
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            4 -> {
                val touchPadOverlay = target as TouchPadOverlay
                val overlayRoot = payload as FrameLayout
                // The identity check leaves a root alone once the overlay has moved on to a new
                // one. A cancel is followed by onAnimationEnd, which repeats this same reset.
                if (touchPadOverlay.overlayRoot === overlayRoot) {
                    overlayRoot.scaleX = 1f
                    overlayRoot.scaleY = 1f
                    overlayRoot.clipToOutline = true
                }
            }
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> (target as CircularRevealWidget).setCircularRevealOverlayDrawable(null)
            4 -> {
                val touchPadOverlay = target as TouchPadOverlay
                val overlayRoot = payload as FrameLayout
                if (touchPadOverlay.overlayRoot === overlayRoot) {
                    overlayRoot.scaleX = 1f
                    overlayRoot.scaleY = 1f
                    overlayRoot.clipToOutline = true
                }
            }
            5 -> {
                val drawerLayout = target as DrawerLayout
                // Closes the drawer at once with no animation, then applies the fixed scrim
                // colour.
                drawerLayout.closeDrawer(payload as NavigationView, false)
                drawerLayout.setScrimColor(-1728053248)
            }
            else -> {
                (target as View).visibility = 8
                (payload as AnimatorSet).start()
            }
        }
    }
}
