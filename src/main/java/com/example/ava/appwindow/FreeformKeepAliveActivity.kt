/*
 * Keeps a window that touches pass through alive as a freeform window on Q and later, closing it
 * when it turns fullscreen or leaves multi-window mode. Below Q the window closes only on a later
 * resume outside multi-window mode. The companion object holds flags that other code reads and
 * writes: keepAliveEnabled, exitRequested, stopRequested and activeCount decide what onResume and
 * onStop do, while alive, instance and freeformActive report the activity's state. stop() sets
 * stopRequested, cancels finishTask and recheckTask on the main handler, unregisters the screen
 * receiver and detaches OverlayController.
 */
package com.example.ava.appwindow

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.WindowManager
import com.example.ava.R
import app.compat.DeferredActionRunnable
import app.ava.factory.SwitchValueFactory
import app.overlay.OverlayController
import app.overlay.ScreenStateReceiver
import java.lang.ref.WeakReference

class FreeformKeepAliveActivity : Activity() {

    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window is built, and
        // only from Q on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTheme(R.style.FreeformMicSliver)
        }
        super.onCreate(savedInstanceState)
        
        // Let touches outside this window reach the windows behind it
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, 
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, 
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        // From Q on the window also takes no touches and no focus, so input goes to the windows
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        
        instance = WeakReference(this)
        alive = true
    }

    override fun onDestroy() {
        super.onDestroy()
        alive = false
        freeformActive = false
        // The reference is cleared only if it still points here, so destroying an older instance
        // leaves a newer one's reference intact.
        if (instance?.get() === this) instance = null
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, leaving the foreground clears freeformActive, and onResume sets it again.
            freeformActive = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!keepAliveEnabled) {
                finish()
                return
            }
            // windowingMode yields null when reflection fails, and then neither freeform nor
            // fullscreen is true.
            val mode = run { if (Build.VERSION.SDK_INT >= 26) windowingMode() else null }
            // Windowing modes: 5 = freeform, 1 = fullscreen
            val freeform = mode != null && mode == 5
            val fullscreen = mode != null && mode == 1
            // For example, mode 1 closes the window, and null while in multi-window mode keeps it.
            // Null while outside multi-window mode closes it.
            if (!freeform && (fullscreen || !isInMultiWindowMode)) {
                // exitRequested makes every later onStop return early.
                exitRequested = true
                OverlayController.mainHandler().removeCallbacks(finishTask)
                OverlayController.mainHandler().removeCallbacks(recheckTask)
                finish()
                return
            }
            freeformActive = true
            // onStop compares against this time for its one-second check.
            resumeTimeMillis = SystemClock.uptimeMillis()
            // Pending finish and recheck tasks are dropped so that they do not close a window that
            // has resumed as freeform.
            OverlayController.mainHandler().removeCallbacks(finishTask)
            OverlayController.mainHandler().removeCallbacks(recheckTask)
            return
        }

        // Below Q the first resume never finishes the activity, and any later resume outside
        // multi-window mode does.
        if (!firstResume && !isInMultiWindowMode) finish()
        firstResume = false
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // onStop does nothing while finishing, when keep-alive is off, after an exit or stop
            // request, or while activeCount is above zero.
            if (isFinishing || !keepAliveEnabled || exitRequested || stopRequested || activeCount > 0) return
            if (OverlayController.canKeepAlive()) {
                // A stop 1500 ms after resume clears idleTicks and idle, and one 400 ms after
                // resume calls startKeepAlive first. stopKeepAlive runs in both cases.
                if (SystemClock.uptimeMillis() - resumeTimeMillis >= 1_000L) {
                    idleTicks = 0
                    idle = false
                } else {
                    OverlayController.startKeepAlive()
                }
                OverlayController.stopKeepAlive()
            }
            return
        }
    }

    companion object {
        @Volatile
        var alive = false

        @JvmField
        @Volatile
        var keepAliveEnabled = false

        @JvmField
        @Volatile
        var exitRequested = false

        @JvmField
        @Volatile
        var stopRequested = false

        @Volatile
        var freeformActive = false

        @Volatile
        var instance: WeakReference<FreeformKeepAliveActivity>? = null

        @JvmField
        var appContext: Context? = null

        var launchPending = false

        var relaunchPending = false

        var activeCount = 0

        @JvmField
        var idleTicks = 0

        var resumeTimeMillis = 0L

        @JvmField
        var idle = false

        @JvmField
        val switchValue = lazy(SwitchValueFactory(13))

        @JvmField
        val finishTask = DeferredActionRunnable(4)

        @JvmField
        val recheckTask = DeferredActionRunnable(5)

        @JvmField
        val screenStateReceiver = ScreenStateReceiver()

        /** Ends the keep-alive: its tasks are dropped, the screen no longer followed, the window closed. */
        fun stop(context: Context) {
            // stopRequested is set first so that onStop ignores the stops that teardown causes.
            stopRequested = true
            OverlayController.mainHandler().removeCallbacks(finishTask)
            OverlayController.mainHandler().removeCallbacks(recheckTask)
            // unregisterReceiver throws if the receiver is not registered, and runCatching lets
            // stop run more than once.
            runCatching { context.applicationContext.unregisterReceiver(screenStateReceiver) }
            OverlayController.detach()
        }

        // Reads the hidden WindowConfiguration windowing mode via reflection
        private fun Activity.windowingMode(): Int? =
            runCatching {
                val configuration = resources.configuration
                val windowConfiguration = configuration.javaClass.getMethod("getWindowConfiguration").invoke(configuration)
                // Any failure, such as a missing method, a null result or a non-Int value, becomes
                // null through getOrNull.
                windowConfiguration!!.javaClass.getMethod("getWindowingMode").invoke(windowConfiguration) as Int
            }.getOrNull()
    }
}
