package app.util

import android.content.res.Resources
import app.compat.AmazonDevices

/**
 * The kind of device the app runs on: an Amazon Echo Show-like display (whose Bluetooth and
 * experimental settings are not offered), a tablet or a phone (smallest width under 600 dp).
 */
enum class DeviceProfile {
    AMAZON_DISPLAY,
    TABLET,
    PHONE;

    companion object {
        @JvmStatic
        fun current(): DeviceProfile = when {
            AmazonDevices.isAmazonDevice() -> AMAZON_DISPLAY
            Resources.getSystem().configuration.smallestScreenWidthDp >= 600 -> TABLET
            else -> PHONE
        }
    }
}
