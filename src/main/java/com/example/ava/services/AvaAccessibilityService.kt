/*
 * Forwards every accessibility event to AccessibilityBridge, records supported key presses into
 * the touch pad macro recorder while it records, and manages the shared PadOverlayController
 * instance. On connect it widens the service flags and attaches the bridge. On API 24+ it then
 * replaces an overlay owned by another service instance with a new TouchPadOverlay, and it tries
 * the voice satellite boot fallback on serviceScope. On destroy it tears the overlay down only if
 * this instance owns it, then detaches the bridge and cancels the scope. Key events always pass
 * through: onKeyEvent returns false on every path.
 */
package com.example.ava.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import com.example.ava.touchpad.DensityProbeOverlay
import com.example.ava.touchpad.MacroState
import com.example.ava.touchpad.PadCallback
import com.example.ava.touchpad.PadEventType
import com.example.ava.touchpad.PadOverlayController
import com.example.ava.touchpad.TouchPadAutoStep
import com.example.ava.touchpad.TouchPadCornerController
import com.example.ava.touchpad.TouchPadOverlay
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent

class AvaAccessibilityService : AccessibilityService() {

    /** Dies with the service — cancelled in [onDestroy]. */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        AccessibilityBridge.onAccessibilityEvent(event)
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        // Only the first down press is recorded; auto-repeats and key-up events fall straight
        // through.
        if (event.repeatCount > 0) return false
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val keyCode = event.keyCode
        val supported = keyCode == KeyEvent.KEYCODE_HOME ||
            keyCode == KeyEvent.KEYCODE_BACK ||
            keyCode == KeyEvent.KEYCODE_TAB ||
            keyCode == KeyEvent.KEYCODE_ENTER ||
            keyCode == KeyEvent.KEYCODE_MENU ||
            keyCode == KeyEvent.KEYCODE_ESCAPE ||
            keyCode == KeyEvent.KEYCODE_FORWARD ||
            keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER ||
            keyCode == KeyEvent.KEYCODE_APP_SWITCH ||
            keyCode == KeyEvent.KEYCODE_PAGE_UP ||
            keyCode == KeyEvent.KEYCODE_PAGE_DOWN ||
            keyCode == KeyEvent.KEYCODE_MOVE_HOME ||
            keyCode == KeyEvent.KEYCODE_MOVE_END ||
            keyCode == KeyEvent.KEYCODE_DPAD_UP ||
            keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
            keyCode == KeyEvent.KEYCODE_DPAD_LEFT ||
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
            keyCode == KeyEvent.KEYCODE_DPAD_CENTER
        if (supported) {
            val overlay = PadOverlayController.instance
            if (overlay != null) {
                val recorder = overlay.autoSession
                val now = SystemClock.uptimeMillis()
                val events = recorder.events
                // With DPAD_DOWN recorded at t=1000, a second DPAD_DOWN at t=1030 is dropped
                // because 30 < 40, while one at t=1045 is recorded; a different key or type is
                // always recorded.
                if (recorder.state == MacroState.RECORD && keyCode != 0) {
                    val last = events.lastOrNull()
                    val keyType = PadEventType.KEY
                    // Skip a repeat of the same key recorded less than 40ms ago.
                    if (last == null || last.type != keyType || last.extra != keyCode ||
                        now - recorder.lastEventTime >= 40L
                    ) {
                        // addDelay gets the same timestamp that is stored in lastEventTime below,
                        // before the key step is appended.
                        recorder.addDelay(now)
                        events.add(TouchPadAutoStep(keyType, extra = keyCode))
                        recorder.lastEventTime = now
                    }
                }
            }
        }
        // Returning false lets the key reach the focused app even while a macro is being recorded.
        return false
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // If serviceInfo is null, nothing is set; otherwise the flags are ORed into the existing
        // ones, and FLAG_REQUEST_FILTER_KEY_EVENTS is what routes keys to onKeyEvent.
        serviceInfo = serviceInfo?.apply {
            flags = flags or
                AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS or
                AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS or
                AccessibilityServiceInfo.FLAG_REQUEST_FILTER_KEY_EVENTS or
                AccessibilityServiceInfo.FLAG_RETRIEVE_INTERACTIVE_WINDOWS
        }
        AccessibilityBridge.attach(this)
        // The overlay only exists on API 24+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Drop a stale controller left by another service instance before creating this
            // service's overlay.
            val prev = PadOverlayController.instance
            // The old controller is stopped first; if it is still published afterwards, its corner
            // summon is detached too.
            if (prev != null && prev.service !== this) prev.stop(false)
            PadOverlayController.instance?.let { old ->
                if (old.service !== this) old.detachCornerSummon()
            }
            // A new overlay is built only when no controller exists or another service owns it, so
            // a controller this service already owns is kept as is.
            if (PadOverlayController.instance?.service !== this) {
                val pad = TouchPadOverlay(this)
                if (pad.prefs.preferences.getBoolean("touch_pad_corner_summon", false)) {
                    // Corner summon enabled: create and attach the corner circle once.
                    if (!pad.prefs.preferences.getBoolean("touch_pad_corner_summon", false)) {
                        pad.detachCornerSummon()
                    } else if (pad.cornerController == null) {
                        val corner = TouchPadCornerController(
                            this,
                            PadCallback(pad, 0),
                        )
                        pad.cornerController = corner
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) corner.attach()
                        // The corner circle shows only while overlayRoot is null.
                        pad.cornerController?.setVisible(pad.overlayRoot == null)
                    }
                    pad.cornerController?.setVisible(pad.overlayRoot == null)
                } else {
                    pad.detachCornerSummon()
                }
                // The pad is published only after corner setup, so the controller never exposes a
                // half-configured pad.
                PadOverlayController.instance = pad
            }
        }
        // Boot fallback start of the voice satellite.
        AccessibilityBridge.tryStartVoiceSatelliteFromBootFallback(this, serviceScope)
        Log.d("AvaAccessibility", "Accessibility service connected")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-post the pad's task so it runs again after the configuration change.
        val pad = PadOverlayController.instance
        pad?.let {
            // Removing before posting leaves at most one pending run queued from this path.
            it.handler.removeCallbacks(it.hideTaskRunner)
            it.handler.post(it.hideTaskRunner)
        }
    }

    override fun onInterrupt() {}

    override fun onDestroy() {
        // Close the pad before dropping the global bridge ref — a hanging overlay (and the
        // service Context it pins) must not outlive the service.
        val pad = PadOverlayController.instance
        // The identity check keeps a destroyed, superseded instance from tearing down the overlay
        // of the newer service.
        if (pad?.service === this) {
            PadOverlayController.HiddenSetter = false
            pad.detachCornerSummon()
            pad.stop(false)
            PadOverlayController.instance = null
        }
        // Dismiss the density probe overlay if it is still open.
        DensityProbeOverlay.dismiss()
        AccessibilityBridge.detach(this)
        // Cancelled after the bridge detaches, which also stops work launched by the boot
        // fallback.
        serviceScope.cancel()
        super.onDestroy()
    }
}
