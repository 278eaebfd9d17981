// Out of the build (build-excludes.txt): the kinds of app.listeners.AnimatorEventAdapter that
// reach library internals, moved unchanged: Material's hide-on-scroll, bottom-sheet and side-sheet
// behaviours, expandable transformation, floating-action-button motion (obfuscated s_2), loading
// and progress indicators (obfuscated a_2, r_2), androidx.transition's Transition (obfuscated n()),
// androidx.vectordrawable's animation callbacks (AnimationHost, AnimationHostListener) and a view
// offset reset on a class that no file describes (DeviceSync); none compiles against the real
// libraries.
package app.listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.transition.Transition
import app.anim.AnimationHost
import app.anim.AnimationHostListener
import app.sync.DeviceSync
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.s_2
import com.google.android.material.progressindicator.r_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

class AnimatorEventAdapterLibrary(
    private val target: Any,
    private val kind: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animator: Animator) {
        when (kind) {
            11 -> (target as s_2).a()
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (kind) {
            0 -> (target as HideBottomViewOnScrollBehavior<*>).l = null
            1 -> (target as HideViewOnScrollBehavior<*>).l = null
            2 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.G(5)
                val reference = behavior.O0
                // The referenced view may already be collected. requestLayout runs only while it
                // still exists.
                if (reference != null && reference.get() != null) {
                    (behavior.O0.get() as View).requestLayout()
                }
            }
            3 -> {
                val host = target as AnimationHost
                // Iterate over a copy so listeners may unregister themselves.
                val snapshot = ArrayList(host.listeners)
                for (i in 0 until snapshot.size) {
                    (snapshot[i] as AnimationHostListener).onEnd(host)
                }
            }
            5 -> {
                val sync = target as DeviceSync
                sync.view.translationY = 0f
                sync.applyOffset(0f)
            }
            7 -> {
                val behavior = target as SideSheetBehavior<*>
                behavior.t(5)
                val reference = behavior.p
                if (reference != null && reference.get() != null) {
                    (behavior.p.get() as View).requestLayout()
                }
            }
            8 -> (target as ExpandableTransformationBehavior).b = null
            9 -> {
                (target as Transition).n()
                // Removes itself so a reused animator does not call n() again.
                animator.removeListener(this)
            }
            11 -> (target as s_2).b()
            else -> super.onAnimationEnd(animator)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (kind) {
            12 -> {
                super.onAnimationRepeat(animator)
                val indicator = target as com.google.android.material.loadingindicator.a_2
                // a_3 is incremented before it is passed on.
                indicator.e.d(++indicator.a_3)
            }
            13 -> {
                super.onAnimationRepeat(animator)
                val indicator = target as r_2
                // The index wraps modulo the size, so a size of 3 cycles 0, 1, 2, 0. An empty list
                // throws on the modulo by zero.
                indicator.f = (indicator.f + 1) % indicator.e.e.size
                indicator.g = true
            }
            else -> super.onAnimationRepeat(animator)
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind) {
            3 -> {
                val host = target as AnimationHost
                // Copied for the same reason as in onAnimationEnd: listeners may unregister
                // themselves during the loop.
                val snapshot = ArrayList(host.listeners)
                for (i in 0 until snapshot.size) {
                    (snapshot[i] as AnimationHostListener).onStart(host)
                }
            }
            11 -> (target as s_2).onAnimationStart(animator)
            else -> super.onAnimationStart(animator)
        }
    }
}
