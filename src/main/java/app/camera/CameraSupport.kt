package app.camera

import android.content.Context
import android.content.pm.PackageManager

/** Whether the device has a camera the app can use. */
object CameraSupport {
    @JvmStatic
    fun isCameraAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}
