package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.transition.Transition
import app.collection.PrefChangeListener
import app.reveal.CircularRevealTarget
import app.view.ActiveStream
import app.view.RevealHelper
import app.view.RevealState
import com.example.ava.touchpad.TouchPadOverlay
import com.google.android.material.navigation.NavigationView

/** Animator listener whose callbacks act on [target] and [payload] as selected by [mode]. */
class StatefulAnimatorListener(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val mode: Int,
) : AnimatorListenerAdapter() {

    /**
     * The arguments are swapped here: the listener becomes target and the transition becomes
     * payload, under mode 3.
     */
    constructor(transition: Transition, listener: PrefChangeListener) : this(listener, transition, 3)

    override fun onAnimationStart(animation: Animator) {
        when (mode) {
            // Mode 3 records the running animator in the transition's p set, and onAnimationEnd
            // removes it again.
            3 -> (payload as Transition).p.add(animation)
            // Mode 0 shows the overlay drawable only while the reveal runs, and onAnimationEnd
            // clears it to null.
            0 -> (target as CircularRevealTarget).setCircularRevealOverlayDrawable(payload as Drawable?)
            1 -> (target as ActiveStream).start()
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            1 -> (target as ActiveStream).cancel()
            // Android calls onAnimationEnd after onAnimationCancel, so this reset also runs a
            // second time from the end branch. The reset is idempotent, so the repeat is harmless.
            4 -> {
                val touchPadOverlay = target as TouchPadOverlay
                val overlayRoot = payload as FrameLayout
                // Only a root that the overlay still owns is reset, so a replaced root is left
                // alone.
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
            0 -> (target as CircularRevealTarget).setCircularRevealOverlayDrawable(null)
            1 -> (target as ActiveStream).complete()
            2 -> {
                val revealState = target as RevealState
                // Progress is set to its final value of 1 before the state goes to
                // RevealHelper.finish.
                revealState.reveal.setProgress(1f)
                RevealHelper.finish(payload as View, revealState)
            }
            3 -> {
                (target as PrefChangeListener).remove(animation)
                (payload as Transition).p.remove(animation)
            }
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
                // Passing false closes the drawer at once, with no slide animation.
                drawerLayout.closeDrawer(payload as NavigationView, false)
                // This runs for every mode outside 0 to 5. Mode values 2, 4 and 5 fall through to
                // super on start.
                drawerLayout.setScrimColor(-1728053248)
            }
            else -> {
                (target as View).visibility = 8
                (payload as AnimatorSet).start()
            }
        }
    }
}
