// Out of the build (build-excludes.txt): the modes of ui.animation.StatefulAnimatorListener that
// reach library internals, moved unchanged: androidx.transition's running-animator set of a
// Transition (obfuscated p) with its listener (PrefChangeListener), and Material's reveal
// animation state and helper (ActiveStream, RevealState, RevealHelper under made-up names), which
// do not compile against the real libraries.
package ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.Transition
import app.collection.PrefChangeListener
import app.view.ActiveStream
import app.view.RevealHelper
import app.view.RevealState

class StatefulAnimatorListenerLibrary(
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
            1 -> (target as ActiveStream).start()
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            1 -> (target as ActiveStream).cancel()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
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
            else -> super.onAnimationEnd(animation)
        }
    }
}
