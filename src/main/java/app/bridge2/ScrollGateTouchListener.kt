/*
 * Tracks each touch gesture on a WebView to decide whether the page's scroll gate is pinned,
 * calling window.__avaScrollGate.pin in the page. Down records the start point, a fresh
 * VelocityTracker and calls onTouchDown; a move past 14 pixels on either axis pins the gate once
 * per gesture unless a pull-down is possible; up or cancel unpins it with a fling velocity. The
 * Ref holders carry this state between calls, and every event is finally passed to delegate, whose
 * Boolean is returned.
 */
package app.bridge2

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.webkit.WebView
import com.example.ava.services.BrowserPaneSupplier
import com.example.ava.services.WebViewSupplier
import com.example.ava.services.WebViewValueFunction
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ScrollGateTouchListener(
    val startX: Ref.FloatRef,
    val startY: Ref.FloatRef,
    val gatePinned: Ref.BooleanRef,
    val velocityHolder: Ref.ObjectRef<VelocityTracker?>,
    val onTouchDown: BrowserPaneSupplier,
    val isGateEnabled: WebViewSupplier,
    val scrollHeight: WebViewSupplier,
    val delegate: WebViewValueFunction,
    val webView: WebView,
    val isLocked: BrowserPaneSupplier
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX.element = event.x
                startY.element = event.y
                gatePinned.element = false
                velocityHolder.element?.recycle()
                velocityHolder.element = VelocityTracker.obtain().apply { addMovement(event) }
                onTouchDown()
            }
            MotionEvent.ACTION_MOVE -> {
                velocityHolder.element?.addMovement(event)
                val horizontalScroll = abs(event.x - startX.element) > 14f
                val verticalGesture = abs(event.y - startY.element) > 14f
                if (horizontalScroll || verticalGesture) {
                    // A pull-down is possible only when the gate is enabled, the page is at its
                    // top, the view is not locked, the touch started within scrollHeight pixels
                    // and the finger has not moved up.
                    val pullDownPossible = (isGateEnabled() as Boolean) &&
                        !webView.canScrollVertically(-1) &&
                        !(isLocked() as Boolean) &&
                        startY.element <= (scrollHeight() as Number).toInt() &&
                        event.y >= startY.element
                    if (!pullDownPossible) {
                        // Otherwise the parent is asked not to intercept the rest of this gesture.
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    if (!gatePinned.element && !pullDownPossible) {
                        gatePinned.element = true
                        webView.evaluateJavascript(
                            "try{window.__avaScrollGate&&window.__avaScrollGate.pin(true)}catch(e){}",
                            null
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                velocityHolder.element?.addMovement(event)
                if (gatePinned.element) {
                    val velocity = velocityHolder.element?.let { tracker ->
                        tracker.computeCurrentVelocity(1000)
                        // Example: a yVelocity of 2000 px/s gives 800; 500 gives 200, raised to
                        // 420; 3000 gives 1200, capped at 900.
                        min(900, max(420, (abs(tracker.yVelocity) / 2.5f).toInt()))
                    } ?: 420
                    webView.evaluateJavascript(
                        "try{window.__avaScrollGate&&window.__avaScrollGate.pin(false,$velocity)}catch(e){}",
                        null
                    )
                }
                // Reset so the next gesture starts unpinned with no tracker.
                gatePinned.element = false
                velocityHolder.element?.recycle()
                velocityHolder.element = null
            }
        }
        return delegate(event) as Boolean
    }
}
