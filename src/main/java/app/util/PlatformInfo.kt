package app.util

import android.content.Context
import android.content.pm.PackageManager
import app.compat.AmazonDevices

/** What the platform offers the app. */
object PlatformInfo {
    /** A platform without a usable web view (an Amazon display, or no WebView feature): the browser is not offered. */
    @JvmStatic
    fun isLimited(context: Context): Boolean =
        AmazonDevices.isAmazonDevice() || !context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
}
