/*
 * Runs one of several unrelated main-thread jobs picked by the integer kind, casting target and
 * payload to the types that kind expects; a kind with no branch does nothing. The jobs remove an
 * orientation overlay window, hide or show touch-pad badges, pulse the touch-pad overlay root,
 * refresh a touch-pad surface view, dismiss overlays on an exit command, and release a surface
 * with its texture. The pulse pairs with StatefulAnimatorListener mode 4, which restores the root
 * when the pulse ends or is cancelled.
 */
package app.dispatch2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.compat.BlankOverlay
import app.icons.ActivityRunnable
import app.icons.OverlayTracker
import app.icons.PersistHiddenOverlaysJob
import app.settings.DismissTask
import app.voice2.CommonHelpers
import app.voice2.DeferredAction
import app.voice2.ProximityScreenController
import com.example.ava.services.AiBrowserService
import com.example.ava.services.AppWindowService
import com.example.ava.services.DreamClockService
import com.example.ava.services.HaSwitchOverlayService
import com.example.ava.services.NotificationOverlayService
import com.example.ava.services.QuickEntityOverlayService
import com.example.ava.services.SatelliteSetupTipOverlayService
import com.example.ava.services.ScreensaverService
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.services.VinylCoverService
import com.example.ava.services.VoiceMessageOverlayService
import com.example.ava.services.VoiceMessagePlaybackOverlayService
import com.example.ava.services.WeatherOverlayService
import com.example.ava.services.WebViewService
import com.example.ava.touchpad.TouchPadOverlay
import com.example.ava.touchpad.TouchPadSurfaceView
import kotlinx.coroutines.launch
import ui.animation.StatefulAnimatorListener

/** Runnable whose action on [target] and [payload] is selected by [kind]. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Each branch casts target and payload without checks, so a runnable whose kind does not match
     * its arguments throws ClassCastException when it runs.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val overlay = target as View
                val orientationMonitor = payload as ProximityScreenController
                try {
                    // Removing a view that is not attached would make WindowManager throw, so that
                    // case is skipped; any other failure is logged under the VoiceSatelliteScreen
                    // tag instead of being rethrown.
                    if (overlay.isAttachedToWindow) {
                        val service = orientationMonitor.context.getSystemService("window")
                        (service as WindowManager).removeView(overlay)
                    }
                } catch (err: Exception) {
                    CommonHelpers.logWarning("Failed to remove orientation overlay: ", err.message, "VoiceSatelliteScreen")
                }
            }
            14 -> {
                val touchPadOverlay = target as TouchPadOverlay
                val autoBadge = payload as ImageView
                // Sets the badge to INVISIBLE (visibility 4, so it keeps its layout space), but
                // only while the overlay still reports its badges as shown.
                if (touchPadOverlay.autoBadgesShown) {
                    autoBadge.visibility = 4
                }
            }
            15 -> {
                val touchPadOverlay2 = target as TouchPadOverlay
                val showBadges = payload as DeferredAction
                // Shows the badges only if they were not shown in the meantime, so a late post
                // does not show them twice.
                if (!touchPadOverlay2.autoBadgesShown) {
                    showBadges.invoke()
                }
            }
            16 -> {
                val touchPadOverlay3 = target as TouchPadOverlay
                val overlayRoot = payload as FrameLayout
                // Pulses only when the overlay still owns this same root, the root is attached and
                // not hidden, and it has been laid out with a nonzero size.
                if (touchPadOverlay3.overlayRoot === overlayRoot && overlayRoot.isAttachedToWindow && !touchPadOverlay3.hidden && overlayRoot.width > 0 && overlayRoot.height > 0) {
                    // Centres the pivot so the root grows evenly; a 400 by 300 root scales about
                    // (200, 150).
                    overlayRoot.pivotX = overlayRoot.width / 2f
                    overlayRoot.pivotY = overlayRoot.height / 2f
                    // Cancelling an earlier pulse lets its mode 4 listener reset the scale and set
                    // clipToOutline to true. Clipping is then turned off below, so this order
                    // keeps the new pulse unclipped.
                    touchPadOverlay3.revealAnimator?.cancel()
                    overlayRoot.scaleX = 1f
                    overlayRoot.scaleY = 1f
                    overlayRoot.clipToOutline = false
                    // Grows the root by 4.5 percent over 110 ms, then shrinks it back over 150 ms,
                    // for 260 ms in all.
                    val expandX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.045f)
                    val expandY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.045f)
                    val expand = ObjectAnimator.ofPropertyValuesHolder(overlayRoot, expandX, expandY).apply {
                        duration = 110
                        interpolator = DecelerateInterpolator()
                    }
                    val restoreX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.045f, 1f)
                    val restoreY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.045f, 1f)
                    val restore = ObjectAnimator.ofPropertyValuesHolder(overlayRoot, restoreX, restoreY).apply {
                        duration = 150
                        interpolator = DecelerateInterpolator()
                    }
                    val animator = AnimatorSet().apply {
                        playSequentially(expand, restore)
                        addListener(StatefulAnimatorListener(touchPadOverlay3, overlayRoot, 4))
                        start()
                    }
                    // Stored so that the next pulse can cancel this one before it starts.
                    touchPadOverlay3.revealAnimator = animator
                }
            }
            17 -> TouchPadSurfaceView.updateFromContext(target as TouchPadSurfaceView, payload as Context)
            20 -> {
                val exitKind = target as ActivityRunnable?
                val context = payload as Context
                // A null target means every overlay the tracker reports as active; otherwise only
                // the given kind is dismissed.
                val orphanedKinds = if (exitKind != null) listOf(exitKind) else OverlayTracker.getActiveOverlays()
                Log.i("OverlayEscape", "Exit command kinds=$orphanedKinds")
                for (kind in orphanedKinds) {
                    // Each dismissal is guarded on its own, so one failing overlay does not stop
                    // the others.
                    try {
                        when (kind) {
                            ActivityRunnable.BROWSER -> WebViewService.hide(context)
                            ActivityRunnable.SIMPLE_CLOCK -> ScreensaverService.hide(context)
                            ActivityRunnable.DREAM_CLOCK -> DreamClockService.hide(context)
                            ActivityRunnable.WEATHER -> WeatherOverlayService.hide(context)
                            ActivityRunnable.QUICK_ENTITY -> QuickEntityOverlayService.hide(context)
                            ActivityRunnable.MEDIA_PLAYER -> VinylCoverService.dismissViaChrome()
                            ActivityRunnable.NOTIFICATION_SCENE -> NotificationOverlayService.hide(context)
                            ActivityRunnable.VOICE_MESSAGE -> VoiceMessageOverlayService.hide(context)
                            ActivityRunnable.VOICE_PLAYBACK -> VoiceMessagePlaybackOverlayService.dismissActiveSession(context)
                            ActivityRunnable.HA_SWITCH -> HaSwitchOverlayService.hide(context)
                            ActivityRunnable.SATELLITE_TIP -> SatelliteSetupTipOverlayService.hide(context)
                            ActivityRunnable.SCREENSAVER_WEB -> ScreensaverWebViewService.hide(context)
                            ActivityRunnable.AI_BROWSER -> AiBrowserService.hide(context)
                            ActivityRunnable.APP_WINDOW -> AppWindowService.closeAllWindows()
                            ActivityRunnable.SCREEN_BLANK -> BlankOverlay.detach()
                        }
                    } catch (err: Throwable) {
                        Log.w("OverlayEscape", "Failed to dismiss $kind", err)
                    }
                }
                if (orphanedKinds.isNotEmpty()) {
                    // Records the dismissed kinds in the tracker's coroutine scope, without
                    // blocking this call.
                    OverlayTracker.scope.launch { PersistHiddenOverlaysJob(orphanedKinds, context).run() }
                }
                OverlayTracker.refreshOverlayState(context)
                // Removes any pending refresher callback after the immediate refresh, then
                // schedules a DismissTask to run 400 ms later.
                OverlayTracker.getMainHandler().removeCallbacks(OverlayTracker.refresher)
                OverlayTracker.getMainHandler().postDelayed(DismissTask(context, 8), 400L)
            }
            25 -> {
                val surface = target as Surface
                val surfaceTexture = payload as SurfaceTexture
                // Releases the Surface before the SurfaceTexture that backs it.
                surface.release()
                surfaceTexture.release()
            }
        }
    }
}
