/*
 * Holds process-wide state for the touchpad overlay and moves each call onto the main thread
 * before it touches views. playSlot stops any current overlay or playback, arms the instance's
 * recorder, selects the slot and starts playback, and ends the session if a step fails.
 * hideOverlayContent makes the pad invisible and untouchable while another overlay is active and
 * restores it once none is.
 */
package com.example.ava.touchpad

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.example.ava.services.OverlayZOrderCoordinator
import com.example.ava.services.ScreensaverController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.compat.BlankOverlay

object PadOverlayController {

    val visibleFlow = MutableStateFlow(false)

    val visibleState = visibleFlow.asStateFlow()

    /**
     * The live overlay; while it is null, both entry points return without effect.
     */
    @Volatile
    var instance: TouchPadOverlay? = null

    /** Set while the pad content is hidden because another overlay is active. */
    @Volatile
    var HiddenSetter: Boolean = false

    /** Cleared when the pad is closed. */
    @Volatile
    var autoReopen: Boolean = false

    val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun playSlot(slot: Int) {
        // Reposts itself on the main looper when called from another thread, because the overlay
        // views and recorder are touched below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { playSlot(slot) }
            return
        }
        val overlay = instance ?: return
        val recorder = overlay.autoSession
        if (recorder.state == MacroState.RECORD) return
        // Out-of-range slots and slots with no non-delay step are ignored.
        if (slot !in 0..4 || !recorder.slotStates()[slot]) return
        if (overlay.overlayRoot != null) overlay.stop(false)
        if (overlay.sessionEnding) {
            overlay.stopAutoSession()
        } else if (recorder.state == MacroState.PLAY || recorder.state == MacroState.PAUSED) {
            overlay.endSession(true)
            recorder.stopPlayback()
        }
        // sessionEnding (the running flag) is set before arming; if the slot cannot start, stopAutoSession is called.
        overlay.sessionEnding = true
        if (!recorder.active) recorder.arm()
        // selectSlot only succeeds in the ARM state, and tryStartPlayback needs a non-delay step
        // in the loaded slot.
        if (!recorder.selectSlot(slot) || !recorder.tryStartPlayback()) {
            overlay.stopAutoSession()
            return
        }
        overlay.restartPlayback()
    }

    /**
     * Hides the pad content while another overlay is active and restores it
     * once no overlay is active anymore.
     */
    @JvmStatic
    fun hideOverlayContent() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(::hideOverlayContent)
            return
        }
        // With no other overlay active, only a pad that this function hid earlier is restored.
        if (!isOverlayActive()) {
            if (HiddenSetter) {
                HiddenSetter = false
                instance?.restoreHidden()
            }
            return
        }
        val overlay = instance ?: return
        overlay.overlayRoot ?: return
        HiddenSetter = true
        if (overlay.temporarilyHidden) return
        val root = overlay.overlayRoot ?: return
        val params = overlay.overlayParams ?: return
        overlay.temporarilyHidden = true
        overlay.handler.removeCallbacks(overlay.idleCloseTask)
        listOfNotNull(root, overlay.marksView, overlay.cursorView, overlay.tipOverlay).forEach { view ->
            view.animate().cancel()
            view.animate().setListener(null)
            view.visibility = View.INVISIBLE
        }
        // FLAG_NOT_TOUCHABLE lets touches pass through the hidden window; the layout update is
        // skipped for a detached root.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        if (root.isAttachedToWindow) {
            runCatching {
                overlay.windowManager.updateViewLayout(root, params)
            }
        }
    }

    /**
     * True while voice yields to AOD, the screen is blanked or the screensaver is visible.
     */
    fun isOverlayActive(): Boolean =
        OverlayZOrderCoordinator.shouldYieldVoiceToAod() || BlankOverlay.isBlanked || ScreensaverController.isScreensaverVisible
}
