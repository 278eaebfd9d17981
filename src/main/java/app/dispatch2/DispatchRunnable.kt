package app.dispatch2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.G_2
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.ConditionVariable
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import app.actions.ActionEvent
import app.actions.ActionExecutor
import app.actions.ActionTarget
import app.camera.AudioChunk
import app.camera.BaseState
import app.camera.CaptureSession
import app.camera.StateListener
import app.camera.UseCaseController
import app.compat.BlankOverlay
import app.concurrent.Completer
import app.coroutines.CoroutineLauncher
import app.coroutines.ErrorMessage
import app.executors.ExecutorProvider
import app.futures.FutureBridge
import app.handlers.ActionHandler
import app.icons.OverlayExitKind
import app.icons.OverlayTracker
import app.icons.PersistHiddenOverlaysJob
import app.media2.EventSink
import app.media2.Subscription
import app.settings.DismissTask
import app.steps.StepResult
import app.steps.StepRunner
import app.steps.UseCaseAttachment
import app.support.ValueSink
import app.media2.TypefaceCompatBase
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
import com.google.common.util.concurrent.F_2
import com.google.common.util.concurrent.v_2
import com.microsoft.clarity.i.r_2
import java.util.concurrent.CopyOnWriteArrayList
import ui.animation.StatefulAnimatorListener

/** Runnable whose action on [target] and [payload] is selected by [kind]. */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as ErrorMessage).show(payload as MainThreadWrapper)
            1 -> {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so subscriptions added or
                // removed during dispatch do not affect this pass. Paused subscriptions receive
                // nothing.
                val listeners = target as CopyOnWriteArrayList<Subscription>
                val sink = payload as EventSink
                for (subscription in listeners) {
                    if (!subscription.paused) {
                        sink.onEvent(subscription.listener)
                    }
                }
            }
            2 -> {
                val overlay = target as View
                val orientationMonitor = payload as ProximityScreenController
                try {
                    // WindowManager.removeView throws for a view that is not attached, hence the
                    // check. Any other exception is logged and not rethrown.
                    if (overlay.isAttachedToWindow) {
                        val service = orientationMonitor.context.getSystemService("window")
                        (service as WindowManager).removeView(overlay)
                    }
                } catch (err: Exception) {
                    CommonHelpers.logWarning("Failed to remove orientation overlay: ", err.message, "VoiceSatelliteScreen")
                }
            }
            3 -> {
                val touchPadSimulator = target as G_2
                val controlsActivator = payload as Array<View>
                val motionSampler = touchPadSimulator.p
                // A tag id of -1 skips that step. The p tag is stamped with System.nanoTime on
                // every view, and the q tag is cleared.
                if (motionSampler != -1) {
                    for (view in controlsActivator) {
                        view.setTag(motionSampler, System.nanoTime())
                    }
                }
                val p2 = touchPadSimulator.q
                if (p2 != -1) {
                    for (view2 in controlsActivator) {
                        view2.setTag(p2, null)
                    }
                }
            }
            4 -> SimpleBasePlayer.p(target as SimpleBasePlayer, payload as F_2)
            5 -> AudioManagerCompat.a(target as Context, payload as ConditionVariable)
            6 -> MediaMetricsListener.d(target as MediaMetricsListener, payload as TrackChangeEvent)
            7 -> MediaMetricsListener.c(target as MediaMetricsListener, payload as NetworkEvent)
            8 -> MediaMetricsListener.a(target as MediaMetricsListener, payload as PlaybackErrorEvent)
            9 -> MediaMetricsListener.b(target as MediaMetricsListener, payload as PlaybackMetrics)
            10 -> MediaMetricsListener.e(target as MediaMetricsListener, payload as PlaybackStateEvent)
            11 -> AudioRendererEventListener.EventDispatcher.m(target as AudioRendererEventListener.EventDispatcher, payload as String)
            12 -> DefaultAudioSink.a(target as AudioSink.Listener, payload as AudioSink.AudioTrackConfig)
            13 -> SphericalGLSurfaceView.b(target as SphericalGLSurfaceView, payload as SurfaceTexture)
            14 -> {
                val touchPadOverlay = target as TouchPadOverlay
                val autoBadge = payload as ImageView
                // The value 4 is View.INVISIBLE. The badge is hidden only while auto badges are
                // shown, and kind 15 runs showBadges only while they are not.
                if (touchPadOverlay.autoBadgesShown) {
                    autoBadge.visibility = 4
                }
            }
            15 -> {
                val touchPadOverlay2 = target as TouchPadOverlay
                val showBadges = payload as DeferredAction
                if (!touchPadOverlay2.autoBadgesShown) {
                    showBadges.invoke()
                }
            }
            16 -> {
                val touchPadOverlay3 = target as TouchPadOverlay
                val overlayRoot = payload as FrameLayout
                // The pivot needs a measured size, so the pulse is skipped when the root has been
                // replaced, detached, dismissed or not yet laid out.
                if (touchPadOverlay3.overlayRoot === overlayRoot && overlayRoot.isAttachedToWindow && !touchPadOverlay3.dismissed && overlayRoot.width > 0 && overlayRoot.height > 0) {
                    // The pulse scales from the centre. For example, a 400×300 root gets a pivot
                    // of (200, 150).
                    overlayRoot.pivotX = overlayRoot.width / 2f
                    overlayRoot.pivotY = overlayRoot.height / 2f
                    // Cancelling first matters because the old set's mode-4 listener sets
                    // clipToOutline back to true. The lines below must run after it, or clipping
                    // would stay on during the new pulse.
                    touchPadOverlay3.revealAnimator?.cancel()
                    overlayRoot.scaleX = 1f
                    overlayRoot.scaleY = 1f
                    overlayRoot.clipToOutline = false
                    // The root grows from 1 to 1.045 over 110 ms, then returns to 1 over 150 ms,
                    // for 260 ms in total. A 400 px wide root peaks at 418 px.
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
                        // This listener restores the scale and turns clipping back on when the set
                        // ends or is cancelled.
                        addListener(StatefulAnimatorListener(touchPadOverlay3, overlayRoot, 4))
                        start()
                    }
                    // The set is kept so that the next pulse can cancel it.
                    touchPadOverlay3.revealAnimator = animator
                }
            }
            17 -> TouchPadSurfaceView.updateFromContext(target as TouchPadSurfaceView, payload as Context)
            18 -> (target as v_2).h(payload as ValueSink)
            19 -> {
                val actionTarget = target as ActionTarget
                val event = payload as ActionEvent
                (actionTarget as ActionExecutor).deliver(event, Unit)
            }
            20 -> {
                val exitKind = target as OverlayExitKind?
                val context = payload as Context
                // A null kind means every overlay the tracker reports as active is dismissed.
                val orphanedKinds = if (exitKind != null) listOf(exitKind) else OverlayTracker.getActiveOverlays()
                Log.i("OverlayEscape", "Exit command kinds=$orphanedKinds")
                for (kind in orphanedKinds) {
                    // Each kind has its own catch, so one failing dismissal does not stop the
                    // rest.
                    try {
                        when (kind) {
                            OverlayExitKind.AI_BROWSER_WEBVIEW -> WebViewService.hide(context)
                            OverlayExitKind.SCREENSAVER -> ScreensaverService.hide(context)
                            OverlayExitKind.DREAM_CLOCK -> DreamClockService.hide(context)
                            OverlayExitKind.WEATHER -> WeatherOverlayService.hide(context)
                            OverlayExitKind.QUICK_ENTITY -> QuickEntityOverlayService.hide(context)
                            OverlayExitKind.VINYL_COVER -> VinylCoverService.dismissViaChrome()
                            OverlayExitKind.NOTIFICATION -> NotificationOverlayService.hide(context)
                            OverlayExitKind.VOICE_MESSAGE -> VoiceMessageOverlayService.hide(context)
                            OverlayExitKind.VOICE_MESSAGE_PLAYBACK -> VoiceMessagePlaybackOverlayService.dismissActiveSession(context)
                            OverlayExitKind.HA_SWITCH -> HaSwitchOverlayService.hide(context)
                            OverlayExitKind.SATELLITE_SETUP_TIP -> SatelliteSetupTipOverlayService.hide(context)
                            OverlayExitKind.SCREENSAVER_WEBVIEW -> ScreensaverWebViewService.hide(context)
                            OverlayExitKind.AI_BROWSER -> AiBrowserService.hide(context)
                            OverlayExitKind.APP_WINDOWS -> AppWindowService.closeAllWindows()
                            OverlayExitKind.CEIL_BLANK -> BlankOverlay.detach()
                        }
                    } catch (err: Throwable) {
                        Log.w("OverlayEscape", "Failed to dismiss $kind", err)
                    }
                }
                // The persist job is launched only when at least one kind was handled.
                if (orphanedKinds.isNotEmpty()) {
                    CoroutineLauncher.launch(OverlayTracker.scope, null, PersistHiddenOverlaysJob(orphanedKinds, context, null), 3)
                }
                OverlayTracker.refreshOverlayState(context)
                // The pending refresher is dropped, and a DismissTask is posted 400 ms later
                // instead.
                OverlayTracker.getMainHandler().removeCallbacks(OverlayTracker.refresher)
                OverlayTracker.getMainHandler().postDelayed(DismissTask(context, 8), 400L)
            }
            21 -> r_2.a(target as r_2, payload as Activity)
            22 -> r_2.a(target as r_2, payload as ActionHandler)
            23 -> {
                val resultFuture = target as BaseState
                val receiver = payload as Completer
                val time = resultFuture.currentTime()
                FutureBridge.propagate(
                    true,
                    TypefaceCompatBase.runSafely(androidx.media3.exoplayer.upstream.experimental.a_2(resultFuture, time)),
                    receiver,
                    ExecutorProvider.defaultExecutor(),
                )
            }
            24 -> {
                val imageReader = target as CaptureSession
                val captureResult = payload as TotalCaptureResult
                // Matches are collected first and removed afterwards, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException.
                val matches = HashSet<AudioChunk>()
                val pending = imageReader.pending as HashSet<AudioChunk>
                for (req in pending) {
                    if (req.matches(captureResult)) matches.add(req)
                }
                if (matches.isNotEmpty()) {
                    pending.removeAll(matches)
                }
            }
            25 -> {
                val surface = target as Surface
                val surfaceTexture = payload as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            26 -> {
                val orchestrator = target as UseCaseController
                val deferred = payload as Completer
                val currentKey = orchestrator.activeEntry
                // With no active entry, the completer gets false without a table lookup.
                if (currentKey == null) {
                    deferred.complete(false)
                } else {
                    deferred.complete(orchestrator.table.lookup(UseCaseController.keyOf(currentKey)))
                }
            }
            27 -> {
                val orchestrator2 = target as UseCaseController
                val key = payload as String
                // This logs even when the key is not in the table, and refresh runs in either
                // case.
                orchestrator2.log("Use case $key INACTIVE", null)
                val candidates = orchestrator2.table.entries as LinkedHashMap<String, UseCaseAttachment>
                if (candidates.containsKey(key)) {
                    val candidate = candidates[key]!!
                    candidate.active = false
                    // A pinned entry stays in the table marked inactive. An unpinned entry is
                    // removed.
                    if (!candidate.pinned) {
                        candidates.remove(key)
                    }
                }
                orchestrator2.refresh()
            }
            // Any kind outside 0 to 28 removes the payload listener from the owner's set.
            28 -> (target as StepRunner).execute(payload as StepResult)
            else -> ((target as BaseState).owner.listeners as HashSet<StateListener>).remove(payload as StateListener)
        }
    }
}
