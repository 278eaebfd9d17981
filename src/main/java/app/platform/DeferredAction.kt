/*
 * Works as a zero-argument function whose body is chosen by kind: kind 0 gives a short vibration,
 * kind 3 starts the voice service, and kind 4 puts a full-screen blank overlay on the window
 * manager and fades it in. Kind 4 keeps its window, view and layout state in the shared
 * BlankOverlay fields. A later call therefore finds the stored view and only re-enables it rather
 * than adding a second window. Every kind other than 0, 3 and 4 throws.
 */
package app.platform

import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import app.bridge.TaskDispatcher
import app.compat.BlankOverlay
import app.compat.FocusRunnable
import app.compat3.CompatUtils
import app.service.VoiceServiceStarter

/** Runs one of several context-bound actions, selected by [kind]. */
class DeferredAction(
    val context: Context,
    val kind: Int,
) : () -> Any? {
    /**
     * Return values differ by kind. Kind 4 returns a Boolean, kind 5 returns whatever
     * AreaEntry.open returns, and every other kind returns Unit. Kinds 1, 2, 5 and the last wait
     * in DeferredAction.waiting.kt.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                CompatUtils.vibrateShort(context)
                // Unit is yielded explicitly so this branch has a value for the Any? result.
                Unit
            }
            3 -> {
                VoiceServiceStarter.startVoiceService(context)
                Unit
            }
            // Returns true when an overlay is showing or was just added, and false when no window
            // could be added.
            4 -> {
                val currentBlankView = BlankOverlay.blankView
                // An overlay that already exists is reused; only the enabled flag is set again.
                if (currentBlankView != null) {
                    BlankOverlay.enabled = true
                    true
                } else {
                    // The application context is used so the overlay and the stored
                    // BlankOverlay.context do not hold this caller's context.
                    val appContext = context.applicationContext
                    val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                    if (windowManager == null) {
                        Log.w("ScreenBlankOverlay", "No WindowManager; cannot blank")
                        false
                    } else {
                        val params = BlankOverlay.createLayoutParams(false)
                        val overlayView = BlankOverlay.createBlankView(appContext, false)
                        // runCatching turns a failing addView into a Failure, so the failure is
                        // logged and returns false instead of throwing out of invoke.
                        val addResult =
                            runCatching {
                                windowManager.addView(overlayView, params)
                            }
                        // BlankOverlay state is written only after addView succeeds, so a failed
                        // add leaves blankView null and the next call tries again. On success the
                        // view starts fully transparent and reaches alpha 1 over 620 ms with an
                        // accelerating curve, then TaskDispatcher runs as the end action.
                        addResult.fold(
                            onSuccess = {
                                BlankOverlay.context = appContext
                                BlankOverlay.windowManager = windowManager
                                BlankOverlay.blankView = overlayView
                                BlankOverlay.windowLayoutParams = params
                                BlankOverlay.enabled = true
                                BlankOverlay.currentBrightness = -2L
                                overlayView.post(FocusRunnable(overlayView, 1))
                                val blankView = overlayView
                                blankView.animate().cancel()
                                blankView.alpha = 0f
                                blankView
                                    .animate()
                                    .alpha(1f)
                                    .setDuration(620L)
                                    .setInterpolator(AccelerateInterpolator())
                                    .withEndAction(TaskDispatcher(overlayView, appContext, 17))
                                    .start()
                                Log.i("ScreenBlankOverlay", "Blank overlay up, fading to dark")
                                true
                            },
                            onFailure = { err ->
                                Log.w("ScreenBlankOverlay", "Failed to add blank overlay", err)
                                false
                            },
                        )
                    }
                }
            }
            else -> error("DeferredAction kind $kind waits in DeferredAction.waiting.kt")
        }
}
