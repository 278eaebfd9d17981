/*
 * Routes View attach and detach callbacks to one of several target objects, chosen by an integer
 * kind fixed at construction. Each branch casts target to the type that kind expects, so a
 * mismatched pair throws ClassCastException on the first callback that reaches it. On attach, only
 * kind 4 and the fallback act: kind 4 registers accessibility listeners and the fallback posts its
 * FocusRunnable, and both are undone on detach. Kinds 2, 3 and 5 also remove this listener from
 * the view on detach, so they fire only once.
 */
package app.listeners

import android.view.View
import androidx.appcompat.view.menu.C_2
import androidx.appcompat.view.menu.g
import app.compat.FocusRunnable
import app.dispatch3.DensitySpec
import app.search.SearchCallback
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior

/** Attach-state listener that dispatches on [kind] to the matching [target]. */
class ViewAttachListener(
    private val target: Any,
    private val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            // These kinds act only on detach.
            0, 1, 2, 3, 5 -> Unit
            4 -> {
                val spec = target as DensitySpec
                val manager = spec.accessibilityManager
                // Paired with the removals in the kind 4 detach branch, so each attach and detach
                // cycle adds and removes the same two listeners.
                manager.addAccessibilityStateChangeListener(spec.accessibilityStateListener)
                manager.addTouchExplorationStateChangeListener(spec.touchExplorationListener)
            }
            else -> v.post(target as FocusRunnable)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val behavior = target as HideBottomViewOnScrollBehavior<*>
                // Nothing happens unless both stored values are non-null; only then is the
                // touch-exploration listener removed and its field cleared, so a null manager
                // leaves the field set.
                val listener = behavior.h
                if (listener != null) {
                    val manager = behavior.g
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        behavior.h = null
                    }
                }
            }
            1 -> {
                val behavior = target as HideViewOnScrollBehavior<*>
                val listener = behavior.c
                if (listener != null) {
                    val manager = behavior.b
                    if (manager != null) {
                        manager.removeTouchExplorationStateChangeListener(listener)
                        behavior.c = null
                    }
                }
            }
            2 -> {
                val popup = target as g
                val observer = popup.x
                if (observer != null) {
                    // A dead observer is replaced before removing the listener.
                    if (!observer.isAlive) {
                        popup.x = v.viewTreeObserver
                    }
                    // Calls through the field rather than the local, so the removal uses the
                    // replacement observer when the old one was dead.
                    popup.x.removeGlobalOnLayoutListener(popup.i)
                }
                // Unregisters itself, so this branch runs for the first detach only.
                v.removeOnAttachStateChangeListener(this)
            }
            3 -> {
                val popup = target as C_2
                val observer = popup.o
                if (observer != null) {
                    if (!observer.isAlive) {
                        popup.o = v.viewTreeObserver
                    }
                    popup.o.removeGlobalOnLayoutListener(popup.i)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            4 -> {
                val spec = target as DensitySpec
                // Drops any pending callback before unregistering, so nothing queued runs after
                // the view leaves the window.
                spec.handler.removeCallbacks(spec.pendingRunnable)
                val manager = spec.accessibilityManager
                manager.removeAccessibilityStateChangeListener(spec.accessibilityStateListener)
                manager.removeTouchExplorationStateChangeListener(spec.touchExplorationListener)
            }
            // Unregisters itself, then cancels the search callback with a null argument.
            5 -> (v.removeOnAttachStateChangeListener(this).also {
                (target as SearchCallback).cancel(null)
            })
            else -> v.removeCallbacks(target as FocusRunnable)
        }
    }
}
