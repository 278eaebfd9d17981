package app.voice2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import app.camera.CameraLifecycleOwner
import app.camera.CameraSetup
import app.camera.CaptureBindTask
import app.camera.FrameSampler
import app.camera.PhotoCancelHandler
import app.camera.ReleaseTask
import app.dispatch.ActionDispatcher
import app.entity.CameraEntity
import app.util.CommonUtils
import com.example.ava.settings.CameraMode
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.resolvedCameraMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit

/**
 * The satellite's camera: while the camera setting is on it serves the camera entity, in VIDEO mode the frames that
 * the [FrameSampler] samples, in SNAPSHOT mode a photo ([capturePhoto]) each sensor update interval. Where the camera
 * gives none, the entity gets the camera off frame that the capture falls back to.
 */
class CameraFeatureHost(val context: Context, val scope: CoroutineScope, private val entity: CameraEntity) {
    private val handler = Handler(Looper.getMainLooper())
    /** While on, each sampled frame goes to [onFrame] (kind 7 of [ActionDispatcher]). */
    @Volatile var forwardFrames = false
    @Volatile var onFrame: ((ByteArray) -> Unit)? = null

    suspend fun serve(settings: ExperimentalSettingsStore) {
        val current = settings.get()
        val front = current.cameraPosition != "BACK"
        if (resolvedCameraMode(current) == CameraMode.VIDEO) {
            val forward = ActionDispatcher(this, 7)
            onFrame = entity::pushJpegFrame
            forwardFrames = true
            val sampler = FrameSampler(context) { forward(it) }
            sampler.start(SETUP, front)
            try {
                awaitCancellation()
            } finally {
                forwardFrames = false
                sampler.stop()
            }
        }
        while (true) {
            entity.pushJpegFrame(capturePhoto(SETUP, front) ?: CommonUtils.loadCameraOffJpeg(context))
            delay(settings.sensorUpdateInterval.get().coerceAtLeast(1) * 1000L)
        }
    }

    /**
     * One photo of the front or back camera as JPEG ([CaptureBindTask], [app.camera.PhotoCaptureCallback]); null when
     * the camera gives none: no camera provider, a failed bind or capture, or no photo within [CAPTURE_TIMEOUT_MS].
     */
    suspend fun capturePhoto(setup: CameraSetup, front: Boolean): ByteArray? {
        val provider = withContext(Dispatchers.IO) {
            runCatching { ProcessCameraProvider.getInstance(context).get(PROVIDER_TIMEOUT_MS, TimeUnit.MILLISECONDS) }.getOrNull()
        } ?: return null
        val owner = CameraLifecycleOwner()
        return withContext(Dispatchers.Main) {
            owner.registry.currentState = Lifecycle.State.RESUMED
            withTimeoutOrNull(CAPTURE_TIMEOUT_MS) {
                suspendCancellableCoroutine { continuation ->
                    continuation.invokeOnCancellation { PhotoCancelHandler.instance.invoke(it) }
                    val capture = ImageCapture.Builder().setResolutionSelector(
                        ResolutionSelector.Builder().setResolutionStrategy(
                            ResolutionStrategy(Size(setup.width, setup.height), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER)
                        ).build()
                    ).build()
                    val selector = if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
                    // The camera HAL is given a moment before the bind.
                    handler.postDelayed(
                        CaptureBindTask(if (front) 1 else 0, provider, setup, owner, continuation, capture, "CameraCapture", selector),
                        FrameSampler.HAL_DELAY_MS,
                    )
                }
            } ?: null.also { handler.post(ReleaseTask(provider, owner, 0)) }
        }
    }

    companion object {
        val SETUP = CameraSetup(640, 480)
        const val PROVIDER_TIMEOUT_MS = 5_000L
        const val CAPTURE_TIMEOUT_MS = 10_000L
    }
}
