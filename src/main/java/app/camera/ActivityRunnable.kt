package app.camera

import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.Executor

/** The camera bind of a photo capture, which [CaptureBindTask] completes once the camera HAL is ready. */
object ActivityRunnable {
    /**
     * Binds [capture] on the camera [selector] picks to [owner] and takes one photo; [PhotoCaptureCallback] resumes
     * [continuation] with its JPEG, or with null.
     */
    @JvmStatic
    fun bindCamera(
        cameraId: Int,
        provider: ProcessCameraProvider,
        setup: CameraSetup,
        owner: CameraLifecycleOwner,
        continuation: CancellableContinuation<ByteArray?>,
        capture: ImageCapture,
        logTag: String,
        selector: CameraSelector,
    ) {
        provider.unbindAll()
        provider.bindToLifecycle(owner, selector, capture)
        Log.d(logTag, "Camera $cameraId bound for a ${setup.width}x${setup.height} photo")
        capture.takePicture(Executor(Runnable::run), PhotoCaptureCallback(owner, provider, continuation))
    }
}
