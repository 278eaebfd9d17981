// Out of the build (build-excludes.txt): the members of app.bridge.DelegatingAdapter that copy
// library internals, moved unchanged: CameraX's capture pipeline (still capture, image node,
// session config, futures; under made-up packages such as camera2, imaging, concurrent), media3's
// extractors, track selection and player listeners, GeckoView's HLS player, Material's search view
// and bottom-sheet handle, androidx core's content receiving, Gson's object constructors and
// activity-compose's result callback. They call obfuscated members that the real libraries do not
// expose.
package app.bridge

import imaging.CaptureConfigBuilder
import imaging.ImageAvailableListener
import imaging.ImageSource

import app.view.ContentInfoBuilder
import viewsupport.ContentReceiving
import viewsupport.LegacyContentInfoBuilder
import viewsupport.PlatformContentInfoBuilder
import viewsupport.ViewInsets

import subtitle.CueSink

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.media3.common.FlagSet
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.container.ReorderingBufferQueue
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.internal.H_2
import com.google.android.material.internal.S_2
import com.google.android.material.internal.T_2
import com.google.android.material.search.SearchView

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import org.mozilla.gecko.media.GeckoHlsPlayer

import camera2.AePreCaptureTask
import camera2.CameraSessionController
import camera2.CapturePipeline
import camera2.PostCaptureTask
import camera2.StillCaptureCallback

import cameraimage.AnalysisImage
import cameraimage.CaptureFailure
import cameraimage.ImageAnalyzer

import callbacks.DataCallback
import callbacks.RegisteredCallback
import concurrent.FutureResolver
import concurrent.ResultCompleter
import app.json.internal.InstanceConstructor
import construction.UnsafeCreator
import contentimpl.ContentInfoImpl
import conversion.Conversion
import frames.FrameAnalyzer
import functional.Mapper
import inputcontent.CommittedContent
import inputmethod.CommitContentListener
import logging.ErrorLog
import playback.HlsPlayerEvent
import playback.PlaybackSettings
import processing.SettableFutureHolder
import processing.SurfaceOutputHandle
import reflectsupport.ReflectionSupport
import registry.CallbackRegistry
import results.MappedResult
import state.StateHolder
import tasks.SessionTask
import transform.AsyncTransform

// One class for many small callbacks: `kind` selects what the captured `target` is and which of its
// members a callback forwards to.
@Suppress("UNCHECKED_CAST")
class DelegatingAdapterLibrary(val target: Any?, val kind: Int) :
    ImageAvailableListener, CommitContentListener, FutureResolver<Any?>, AsyncTransform<Any?, Any?>,
    Conversion<Any?, Any?>, ImageAnalyzer, HlsPlayerEvent, ListenerSet.IterationFinishedEvent<Any>,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer<Any?>, S_2, H_2,
    InstanceConstructor<Any?> {

    // The pipeline is not kept; only the builder is forwarded to.
    constructor(pipeline: CapturePipeline, builder: CaptureConfigBuilder) : this(builder, 29)

    override fun attachCompleter(completer: ResultCompleter<Any?>): Any? {
        // Kinds 3, 4, 24, 27 and 28 have their own branches. Every other kind, including 29 from
        // the secondary constructor, treats the target as a CaptureConfigBuilder.
        when (kind) {
            3 -> {
                val holder = target as SettableFutureHolder
                holder.completer = completer
                return "SettableFuture hashCode: " + holder.hashCode()
            }
            4 -> {
                (target as SurfaceOutputHandle).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            24 -> {
                val controller = target as CameraSessionController
                controller.executor.execute(SessionTask(controller, completer, 23))
                return "updateSessionConfigAsync"
            }
            27 -> {
                val task = target as AePreCaptureTask
                // The precapture trigger gets the completer, and the capture state is flagged only
                // after the trigger call returns.
                task.cameraControl.focusMeteringControl.triggerAePrecapture(completer)
                task.captureState.aePrecaptureTriggered = true
                return "AePreCapture"
            }
            28 -> {
                (target as PostCaptureTask).cameraControl.captureControl.onCaptureCompleted()
                // This future completes with null as soon as the capture-completed call returns.
                completer.set(null)
                return "invokePostCaptureFuture"
            }
            else -> {
                (target as CaptureConfigBuilder).addCaptureCallback(StillCaptureCallback(completer, 0))
                return "submitStillCapture"
            }
        }
    }

    override fun onImageAvailable(source: ImageSource) {
        // The target is a CaptureImageNode whatever the kind.
        val node = target as CaptureImageNode
        try {
            // A null image and an IllegalStateException both fail the current request the same
            // way.
            val image = source.acquireLatestImage()
            if (image != null) {
                node.handleImage(image)
                return
            }
            failCurrentRequest(node, null)
        } catch (e: IllegalStateException) {
            failCurrentRequest(node, e)
        }
    }

    // Fails the node's current request unless it was replaced meanwhile; a request with retries left is retried
    // instead of reporting the error.
    private fun failCurrentRequest(node: CaptureImageNode, cause: IllegalStateException?) {
        // Nothing to fail when no request is in flight. The request id is noted so a request that
        // replaced this one in the meantime is left alone.
        val current = node.currentRequest as ProcessingRequestState? ?: return
        val requestId = current.requestId
        val failure = CaptureFailure("Failed to acquire latest image", cause)
        org.mozilla.gecko.util.f_2.q()
        // The current request is read again, and the failure applies only if its id still matches
        // the one read above.
        val latest = node.currentRequest as ProcessingRequestState?
        if (latest != null && latest.requestId == requestId) {
            val callback = latest.callback
            val request = callback.request
            org.mozilla.gecko.util.f_2.q()
            if (!callback.isAborted) {
                org.mozilla.gecko.util.f_2.q()
                val retries = request.remainingRetries
                val retried: Boolean
                // Each failed acquisition uses up one retry. For example, 2 retries left gives 1
                // and a retry, and 0 left means the failure is reported.
                if (retries > 0) {
                    request.remainingRetries = retries - 1
                    retried = true
                } else {
                    retried = false
                }
                // Only when no retries remain is the failure handed to the request's app executor.
                if (!retried) {
                    org.mozilla.gecko.util.f_2.q()
                    request.appExecutor.execute(PictureRequestTask(request, failure, 5))
                }
                // The callback is marked complete and its capture future failed before any retry
                // starts, so that future always ends exceptionally, even when the request is
                // retried.
                callback.markComplete()
                callback.captureCompleter.setException(failure)
                if (retried) {
                    callback.retryControl.retryRequest(request)
                }
            }
        }
    }

    override fun accept(o: Any?) {
        // Kind 15 forwards cues to the SubtitleExtractor target, and every other kind forwards
        // them to a CueSink.
        when (kind) {
            15 -> SubtitleExtractor.a(target as SubtitleExtractor, o as CuesWithTiming)
            else -> (target as CueSink).addCues(o as CuesWithTiming)
        }
    }

    override fun apply(o: Any?): com.google.common.util.concurrent.F_2<Any?> =
        (target as Mapper).invoke(o) as com.google.common.util.concurrent.F_2<Any?>

    override fun dispatchTo(player: GeckoHlsPlayer) {
        player.onPlaybackParametersChanged(target as PlaybackSettings)
    }

    override fun consume(timeUs: Long, data: ParsableByteArray) {
        FragmentedMp4Extractor.c(target as FragmentedMp4Extractor, timeUs, data)
    }

    override fun create(rendererIndex: Int, group: TrackGroup, formatSupport: IntArray): List<Nothing> =
        DefaultTrackSelector.b(target as DefaultTrackSelector.Parameters, rendererIndex, group, formatSupport) as List<Nothing>

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.a(target as RandomTrackSelection.Factory, definition)

    override fun d(view: View): Boolean = BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view)

    override fun construct(): Any? {
        when (kind) {
            22 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                            + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The constructor's own exception is passed on as the cause, not the
                    // reflective wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor)
                            + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e)
                }
            }
            else -> {
                // For any kind other than 22, the target is a Class instantiated through
                // UnsafeCreator. Any failure is rethrown with a hint about registering a creator
                // or adapter.
                val type = target as Class<*>
                try {
                    return UnsafeCreator.instance.newInstance(type)
                } catch (e: Exception) {
                    throw RuntimeException("Unable to create instance of " + type
                            + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e)
                }
            }
        }
    }

    // Removes the first registration of the target callback.
    fun removeCallback() {
        val callback = target as RegisteredCallback
        synchronized(CallbackRegistry.lock) {
            // List minus builds a new list without the first matching element. The registry field
            // is replaced under the lock, so a list reference read earlier does not change.
            CallbackRegistry.callbacks = CallbackRegistry.callbacks - callback
        }
    }

    override fun g(view: View, insets: ViewInsets, padding: T_2): ViewInsets =
        SearchView.g(target as SearchView, view, insets, padding)

    fun onResult(o: Any?) {
        ((target as StateHolder).value as DataCallback).invoke(o)
    }

    override fun onCommitContent(content: CommittedContent, flags: Int, opts: Bundle?): Boolean {
        val editText = target as AppCompatEditText
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25 and up with flag bit 1 set, read permission is requested first. If that
        // request fails, the content is refused.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (content.impl as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (content.impl as ContentInfoImpl).unwrap() as Parcelable
            // The caller's bundle is copied rather than changed before the content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val impl = content.impl as ContentInfoImpl
        val data = ClipData(impl.getDescription(), ClipData.Item(impl.contentUri()))
        val builder: ContentInfoBuilder
        // API 31 and up builds the platform content info. Older levels fill the legacy builder's
        // fields directly.
        if (sdkInt >= 31) {
            builder = PlatformContentInfoBuilder(data, 2)
        } else {
            val legacy = LegacyContentInfoBuilder()
            builder = legacy
            legacy.clip = data
            legacy.source = 2
        }
        builder.setLinkUri(impl.linkUri())
        builder.setExtras(extras)
        // Returns true only when nothing is left over after the view receives the content.
        return ContentReceiving.performReceiveContent(editText, builder.build()) == null
    }

    override fun invoke(o: Any, set: FlagSet) {
        SimpleBasePlayer.s(target as SimpleBasePlayer, o as Player.Listener, set)
    }

    /**
     * Maps a seek time in microseconds to a sample number, which is the target value the binary
     * search works on.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (target as FlacStreamMetadata).getSampleNumber(timeUs)

    override fun convert(o: Any?): MappedResult = (target as Mapper).invoke(o) as MappedResult
}
