package app.platform

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View

/** Haptic feedback of the overlay controls. */
object ViewAccessibility {

    /** A key-press feedback on the control that was clicked. */
    @JvmStatic
    fun clickFeedback(context: Context, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** A light tick each time a gesture crosses another step. */
    @JvmStatic
    fun onStepCrossed(context: Context, view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}
