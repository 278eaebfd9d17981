// Out of the build (build-excludes.txt): the members of app.bridge.ListenerAdapter that copy
// library internals, moved unchanged: CameraX's capture session, surface, GL renderer and camera
// provider callbacks (under made-up packages such as app.camera, app.core, app.futures) and media3's
// DefaultAnalyticsCollector events. They call obfuscated members that the real libraries do not
// expose.
package app.bridge

import app.bridge2.ImeHost
import app.callback.Completer
import app.callback.CompleterResolver
import app.callback.SafeFuture
import app.camera.CameraCore
import app.camera.CameraImageReader
import app.camera.InitTask
import app.camera.InputSpec
import app.camera.RendererConfig
import app.camera.VelravoManager
import app.camera.SkipNextIcons
import app.capture.CaptureAdapter
import app.core.CaptureConfig
import app.core.CaptureSessionListener
import app.core.DeferrableSurface
import app.core.ImageReaderProxy
import app.core.ImmediateSurface
import app.core.SurfaceClosedException
import app.effects.DualSurfaceProcessor
import app.functions.CameraFunction
import app.futures.AsyncFunction
import app.futures.CallbackListener
import app.futures.FutureChain
import app.futures.Futures
import app.futures.ImmediateFuture
import app.futures.TimeoutResolver
import app.gl.GlUtils
import app.gl.InputFormat
import app.lifecycle.ProcessCameraProvider
import app.logging.Logger
import app.media2.TypefaceCompatBase
import app.pipeline.CapturePipeline
import app.processing.CaptureResolver
import app.processing.PendingTask
import app.processing.SurfaceProcessor
import app.session.RingbackPlayer
import app.session.SyncCaptureSessionBase
import app.support.Recorder
import app.tasks.FallbackTask

import android.content.Context
import android.os.SystemClock
import android.util.Log

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.google.common.util.concurrent.ListenableFuture

import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

// Bundles several small callbacks; kind selects the one an instance performs.
class ListenerAdapterLibrary(
  val first: Any,
  val second: Any,
  val kind: Int,
) : CaptureSessionListener,
  CompleterResolver<Any?>,
  AsyncFunction<Any?, Any?>,
  GeckoResult.Consumer<Any?>,
  ListenerSet.Event<Any>,
  ListenerSet.IterationFinishedEvent<Any> {
  /**
   * Kind 0 forwards the CaptureAdapter held in first, and any other kind forwards the
   * CameraImageReader. The proxy argument is never read.
   */
  override fun consume(proxy: ImageReaderProxy) {
    if (kind == 0) {
      val adapter = first as CaptureAdapter
      (second as CaptureSessionListener).consume(adapter)
      return
    }
    val reader = first as CameraImageReader
    (second as CaptureSessionListener).consume(reader)
  }

  @Suppress("UNCHECKED_CAST")
  override fun apply(input: Any?): ListenableFuture<Any?> {
    val result: ListenableFuture<*> = when (kind) {
      4 -> {
        val adapter = first as CaptureAdapter
        val results = second as ArrayList<*>
        val delegating = adapter.state as DelegatingAdapter
        val qualityOptions = (results[0] as CaptureConfig).options
        val qualityOption = CaptureConfig.QUALITY
        // A missing option keeps the default value.
        var quality: Any? = 100
        // retrieveOption throws IllegalArgumentException when the option is absent, so JPEG
        // quality then stays at 100.
        try {
          quality = qualityOptions.retrieveOption(qualityOption)
        } catch (e: IllegalArgumentException) {
        }
        // An option stored with a null value still fails here with NullPointerException.
        val jpegQuality: Int = Objects.requireNonNull(quality as Int?)
        val rotationOptions = (results[0] as CaptureConfig).options
        val rotationOption = CaptureConfig.ROTATION
        var rotationValue: Any? = 0
        // An absent rotation option leaves rotation at 0.
        try {
          rotationValue = rotationOptions.retrieveOption(rotationOption)
        } catch (e: IllegalArgumentException) {
        }
        val rotation: Int = Objects.requireNonNull(rotationValue as Int?)
        val surface = (delegating.target as CapturePipeline).surfaceHolder
        val fut: ListenableFuture<*> = if (surface != null) {
          val glRenderer = surface.processor as SurfaceProcessor
          // Cancelling the returned future does not cancel the underlying capture work.
          Futures.nonCancellationPropagating(
            TypefaceCompatBase.runSafely(
              CaptureResolver(
                glRenderer,
                jpegQuality,
                rotation
              )
            )
          )
        } else {
          // Without a surface holder, the result is an already-failed future rather than a thrown
          // exception.
          val e = Exception("Failed to take picture: pipeline is not ready.")
          ImmediateFuture(e, 1)
        }
        fut
      }

      19 -> {
        val processor = first as Recorder
        val surface: DeferrableSurface = second as ImmediateSurface
        // The recorder is stopped and the surface closed before its close future is handed back.
        processor.stop()
        surface.close()
        processor.getCloseFuture()
      }

      21 -> {
        val player = first as RingbackPlayer
        val future = second as SafeFuture<*>
        // The timeout is 3 seconds, which is 3000 ms.
        val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
        val executor = player.scheduler
        TypefaceCompatBase.runSafely(TimeoutResolver(future, executor, timeoutMillis, 1))
      }

      else -> {
        val activity = first as SyncCaptureSessionBase
        val surfaces = second as ArrayList<*>
        val surfaceList = input as List<*>
        Logger.debug(
          "SyncCaptureSessionBase",
          "[$activity] getSurface done with results: $surfaceList"
        )
        // An empty list fails the chain instead of opening a session with no outputs.
        if (surfaceList.isEmpty()) {
          val e = IllegalArgumentException("Unable to open capture session without surfaces")
          ImmediateFuture(e, 1)
        } else if (surfaceList.contains(null)) {
          // Only the first null is reported. Its index is used to look up the matching entry in
          // surfaces, so both lists must share the same order and at least the same length.
          val nullSurface = surfaceList.indexOf(null)
          val ex = SurfaceClosedException("Surface closed", surfaces[nullSurface] as DeferrableSurface)
          ImmediateFuture(ex, 1)
        } else {
          Futures.immediateFuture(surfaceList)
        }
      }
    }
    return result as ListenableFuture<Any?>
  }

  fun applyCaptureMode(mode: InputSpec) {
    val processor = first as SurfaceProcessor
    val request = second as VelravoManager
    // YUV is chosen only when the camera supports it and the mode asks for it. Otherwise DEFAULT
    // is used.
    val colorSpace: InputFormat =
      if (request.camera.supportsYuv() && mode.yuvRequested) InputFormat.YUV else InputFormat.DEFAULT
    val renderer = processor.glRenderer
    // Both checks must pass, meaning the renderer is initialized and this runs on its GL thread,
    // before the input format is touched.
    GlUtils.checkInitialized(renderer.initialized as AtomicBoolean, true)
    GlUtils.checkGlThread(renderer.glThread as Thread)
    // The program is rebuilt only when the format actually changes.
    if (renderer.inputFormat as InputFormat != colorSpace) {
      renderer.inputFormat = colorSpace
      renderer.activateProgram(renderer.outputSurface)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(event: Any?) {
    // Kind chooses the argument types handed to the collector. Any kind not listed, including 17,
    // is treated as a CueGroup event.
    when (kind) {
      7 -> DefaultAnalyticsCollector.I(
        first as AnalyticsListener.EventTime,
        second as PlaybackParameters,
        event as AnalyticsListener
      )

      8 -> DefaultAnalyticsCollector.a(
        first as AnalyticsListener.EventTime,
        second as TrackSelectionParameters,
        event as AnalyticsListener
      )

      9 -> DefaultAnalyticsCollector.d0(
        first as AnalyticsListener.EventTime,
        second as Player.Commands,
        event as AnalyticsListener
      )

      11 -> DefaultAnalyticsCollector.h(
        first as AnalyticsListener.EventTime,
        second as AudioAttributes,
        event as AnalyticsListener
      )

      12 -> DefaultAnalyticsCollector.E(
        first as AnalyticsListener.EventTime,
        second as Metadata,
        event as AnalyticsListener
      )

      13 -> DefaultAnalyticsCollector.v(
        first as AnalyticsListener.EventTime,
        second as Tracks,
        event as AnalyticsListener
      )

      14 -> DefaultAnalyticsCollector.M(
        first as AnalyticsListener.EventTime,
        second as List<Nothing>,
        event as AnalyticsListener
      )

      15 -> DefaultAnalyticsCollector.w(
        first as AnalyticsListener.EventTime,
        second as DeviceInfo,
        event as AnalyticsListener
      )

      16 -> DefaultAnalyticsCollector.o(
        first as AnalyticsListener.EventTime,
        second as VideoSize,
        event as AnalyticsListener
      )

      else -> DefaultAnalyticsCollector.l0(
        first as AnalyticsListener.EventTime,
        second as CueGroup,
        event as AnalyticsListener
      )
    }
  }

  /**
   * This runs once per listener after an iteration of events, passing the collected flags.
   */
  override fun invoke(listener: Any?, flags: FlagSet) {
    DefaultAnalyticsCollector.A(first as DefaultAnalyticsCollector,
      second as Player,
      listener as AnalyticsListener,
      flags)
  }

  constructor(processor: SurfaceProcessor, config: RendererConfig) : this(processor, config, 2) {
    val map = Collections.EMPTY_MAP
  }

  constructor(processor: DualSurfaceProcessor, config: RendererConfig) : this(processor, config, 3) {
    val map = Collections.EMPTY_MAP
  }

  /**
   * The returned string is a label describing the pending work, not a result. The completer is
   * finished later by the scheduled task.
   */
  @Suppress("UNCHECKED_CAST")
  override fun attachCompleter(completer: Completer<Any?>): Any? {
    when (kind) {
      2 -> {
        val p = first as SurfaceProcessor
        val c = second as RendererConfig
        val map = Collections.EMPTY_MAP
        p.executeSafely(PendingTask(p, c, completer), FallbackTask(22))
        return "Init GlRenderer"
      }

      3 -> {
        val p = first as DualSurfaceProcessor
        val c = second as RendererConfig
        val map = Collections.EMPTY_MAP
        p.executeSafely(PendingTask(p, c, completer), FallbackTask(22))
        return "Init GlRenderer"
      }

      5 -> {
        val cameraProvider = first as ProcessCameraProvider
        val cameraContext = second as CameraCore
        // The provider lock is held while the init chain is built and its listener attached.
        synchronized(cameraProvider.lock) {
          val chain = FutureChain.from(ImmediateFuture.NULL_FUTURE)
          val initFunction = CameraFunction(cameraContext, 7)
          val f = Futures.transformAsync(
            chain,
            DelegatingAdapter(initFunction, 6),
            SkipNextIcons.directExecutor()
          )
          val initListener = CaptureAdapter(completer, cameraContext, 16)
          val executor = SkipNextIcons.directExecutor()
          // directExecutor runs the listener on whichever thread completes f.
          f.addListener(CallbackListener(f, initListener, 0), executor)
        }
        return "ProcessCameraProvider-initializeCameraX"
      }

      20 -> {
        val value = first as RingbackPlayer
        val listenerProxy = second as AtomicReference<*>
        // The flash start task is posted to the main thread.
        SkipNextIcons.mainThreadExecutor().execute(PendingTask(value, listenerProxy, completer, 20))
        return "OnScreenFlashStart"
      }

      24 -> {
        val cameraContext = first as CameraCore
        val context = second as Context
        val executor = cameraContext.executor
        // The timestamp is taken before queueing, so the start time includes any wait on the
        // executor.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        executor.execute(InitTask(cameraContext, context, executor, 1, completer, elapsedRealtime))
        return "CameraX initInternal"
      }

      else -> {
        val request = first as VelravoManager
        (second as AtomicReference<Any?>).set(completer)
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
      }
    }
  }
}
