package app.camera

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.PixelFormat
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import kotlinx.coroutines.CancellableContinuation
import java.io.ByteArrayOutputStream
import kotlin.coroutines.resume

/**
 * CameraX's hand-over of one photo: its JPEG resumes the waiting capture, and the camera is released (a
 * [ReleaseTask] on the main looper). The image is closed and the release is posted on success and failure alike; a
 * failure resumes the capture with null rather than an exception. The capture resumes only while it still waits.
 */
class PhotoCaptureCallback(
    val lifecycleOwner: CameraLifecycleOwner,
    val cameraProvider: ProcessCameraProvider,
    val continuation: CancellableContinuation<ByteArray?>,
) : ImageCapture.OnImageCapturedCallback() {
    override fun onCaptureSuccess(image: ImageProxy) {
        try {
            val bytes = jpegBytes(image)
            image.close()
            Handler(Looper.getMainLooper()).post(ReleaseTask(cameraProvider, lifecycleOwner, 0))
            if (continuation.isActive) continuation.resume(bytes)
        } catch (e: Exception) {
            Log.e("CameraCapture", "Error processing captured image", e)
            image.close()
            Handler(Looper.getMainLooper()).post(ReleaseTask(cameraProvider, lifecycleOwner, 3))
            if (continuation.isActive) continuation.resume(null)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        Log.e("CameraCapture", "Photo capture failed", exception)
        Handler(Looper.getMainLooper()).post(ReleaseTask(cameraProvider, lifecycleOwner, 3))
        if (continuation.isActive) continuation.resume(null)
    }

    companion object {
        /**
         * A JPEG image's own bytes; an image of another format compressed from its bitmap (an RGBA frame's pixels
         * copied row by row, a YUV frame's through CameraX).
         */
        @JvmStatic
        fun jpegBytes(image: ImageProxy): ByteArray {
            if (image.format == ImageFormat.JPEG) {
                val buffer = image.planes[0].buffer
                return ByteArray(buffer.remaining()).also { buffer.get(it) }
            }
            val bitmap = if (image.format == PixelFormat.RGBA_8888) rgbaBitmap(image) else image.toBitmap()
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            return out.toByteArray()
        }

        private fun rgbaBitmap(image: ImageProxy): Bitmap {
            val plane = image.planes[0]
            val source = plane.buffer
            val colors = IntArray(image.width * image.height) { i ->
                val at = (i / image.width) * plane.rowStride + (i % image.width) * plane.pixelStride
                fun byte(offset: Int) = source.get(at + offset).toInt() and 0xFF
                (byte(3) shl 24) or (byte(0) shl 16) or (byte(1) shl 8) or byte(2)
            }
            return Bitmap.createBitmap(colors, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        const val JPEG_QUALITY = 85
    }
}
