package app.camera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import java.io.ByteArrayOutputStream

/** Whether the device has a camera the app can use. */
object CameraSupport {
    @JvmStatic
    fun isCameraAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    /** JPEG of the "camera off" asset at 320x240, or a black frame if the asset can't be loaded. */
    @JvmStatic
    fun loadCameraOffJpeg(context: Context): ByteArray {
        return try {
            val stream = context.assets.open("camera_off.png")
            val bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
            val scaled = Bitmap.createScaledBitmap(bitmap, 320, 240, true)
            // createScaledBitmap can return the source when it is already 320x240, so recycling it
            // then would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle()
            }
            val output = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, 75, output)
            scaled.recycle()
            output.toByteArray()
        } catch (e: Exception) {
            Log.w("VideoCapture", "Failed to load asset camera_off.png", e)
            val bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(Color.BLACK)
            val output = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output)
            bitmap.recycle()
            output.toByteArray()
        }
    }
}
