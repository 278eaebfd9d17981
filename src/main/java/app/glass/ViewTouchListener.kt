/*
 * One touch listener class whose behaviour is chosen by kind, with the target cast to the type
 * that kind expects. Kind 0 drives a PressRippleDrawable press animation, kind 1 reports user
 * activity on touch down, kind 2 handles taps on a TouchPadOverlay, and any other kind leaves
 * events unconsumed.
 */
package app.glass

import app.compat.BlankOverlay
import app.gesture.DarkWakePulse
import com.example.ava.services.ScreensaverController
import com.example.ava.touchpad.TouchPadOverlay
import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View

class ViewTouchListener(
    private val target: Any,
    private val kind: Int,
) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent,
    ): Boolean =
        when (kind) {
            0 -> {
                val drawable = target as PressRippleDrawable
                when (event.actionMasked) {
                    // Down and move record the touch point and animate toward 1; up and cancel
                    // animate back to 0.
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE,
                    -> {
                        drawable.touchX = event.x
                        drawable.touchY = event.y
                        drawable.animatePressTo(1f, 100L)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    -> drawable.animatePressTo(0f, 60L)
                }
                // Not consuming lets the view's own handling, such as clicks, still run.
                false
            }
            1 -> {
                val context = target as Context
                if (event.actionMasked == android.view.MotionEvent.ACTION_DOWN) {
                    DarkWakePulse.onTouch()
                    ScreensaverController.onUserInteraction()
                    val app = context.applicationContext
                    BlankOverlay.handler.post(BlankOverlay.Action(app, 1))
                }
                // Every event is consumed, not only down.
                true
            }
            2 -> {
                val overlay = target as TouchPadOverlay
                // On API 29+ events carrying flag 0x8 are ignored.
                if (Build.VERSION.SDK_INT < 29 ||
                    (event.flags and 8) == 0
                ) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            overlay.closing = true
                            // Stops the parent from intercepting the rest of this gesture.
                            view.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        MotionEvent.ACTION_UP -> {
                            if (view.isEnabled) view.performClick()
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            // closing is reset on cancel unless the overlay is already hidden.
                            if (!overlay.hidden) overlay.closing = false
                        }
                    }
                }
                // Filtered events are consumed too.
                true
            }
            else -> false
        }
}
