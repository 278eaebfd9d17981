package app.dispatch2

// The kinds of app.dispatch2.DispatchRunnable that reach library internals (kotlinx.coroutines'
// Android handler dispatcher, with kind 19, its delayed resume of a continuation; media3's player,
// metrics, audio and spherical view; ConstraintLayout's view transitions; Guava's futures; CameraX's capture, state and use-case internals; Microsoft
// Clarity), moved here unchanged. Out of the build: the real libraries hold these internals
// themselves.

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.View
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
import app.concurrent.Completer
import app.coroutines.ErrorMessage
import app.executors.ExecutorProvider
import app.futures.FutureBridge
import app.handlers.ActionHandler
import app.media2.EventSink
import app.media2.Subscription
import app.steps.StepResult
import app.steps.StepRunner
import app.steps.UseCaseAttachment
import app.support.ValueSink
import app.media2.TypefaceCompatBase
import com.google.common.util.concurrent.F_2
import com.google.common.util.concurrent.v_2
import com.microsoft.clarity.i.r_2
import java.util.concurrent.CopyOnWriteArrayList

/** The library kinds of [DispatchRunnable], under the same numbers. */
class DispatchRunnableLibrary(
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
            18 -> (target as v_2).h(payload as ValueSink)
            19 -> {
                val actionTarget = target as ActionTarget
                val event = payload as ActionEvent
                (actionTarget as ActionExecutor).deliver(event, Unit)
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
