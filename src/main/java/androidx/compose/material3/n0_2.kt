package androidx.compose.material3

import com.example.ava.touchpad.TouchPadOverlay
import kotlin.math.hypot

/**
 * The result of one piece of the touchpad's dispatched drag (kind 2, the app's case of this merged
 * lambda): the next piece follows the finger, a failed or [ending] piece ends the drag.
 */
class n0_2(private val overlay: TouchPadOverlay, private val ending: Boolean, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(completed: Any?): Any? {
        val overlay = overlay
        overlay.strokeInFlight = false
        if (completed != true || ending || overlay.pendingStroke == null) {
            overlay.resetStroke()
            return Unit
        }
        if (overlay.strokeEnding ||
            hypot(overlay.strokeTargetX - overlay.strokeAnchorX, overlay.strokeTargetY - overlay.strokeAnchorY) >= 0.5f
        ) {
            overlay.continueStroke()
        }
        return Unit
    }
}
