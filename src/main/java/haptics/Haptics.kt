package haptics

import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

/** Haptic feedback through the view that was touched. */
object Haptics {

    fun perform(context: Context, kind: HapticKind, view: View?) {
        view ?: return
        view.performHapticFeedback(
            when (kind) {
                HapticKind.HEAVY -> HapticFeedbackConstants.LONG_PRESS
                HapticKind.CLICK -> HapticFeedbackConstants.VIRTUAL_KEY
                HapticKind.TICK -> HapticFeedbackConstants.CLOCK_TICK
            }
        )
    }

    fun confirm(context: Context, view: View?) {
        view ?: return
        view.performHapticFeedback(
            if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY
        )
    }
}
