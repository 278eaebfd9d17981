package app.compat

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The satellite's screen: the display state its screen switch reports, waking and unlock wake
 * locks, the system brightness mode and reboot.
 */
object DisplaySettings {
    const val defaultMode = 0

    /** True while the screen is switched on; the brightness and Bluetooth owners follow it. */
    @JvmField
    val state = MutableStateFlow(true)

    /** True once the system brightness mode was set to manual here. */
    @JvmField
    val manualBrightnessEnabled = MutableStateFlow(false)

    private var unlockWakeLock: PowerManager.WakeLock? = null

    /** Switches the screen on or off; switching on also wakes the display. */
    @JvmStatic
    fun setEnabled(context: Context, enabled: Boolean) {
        if (enabled) {
            turnScreenOn(context)
        }
        state.value = enabled
    }

    /** Wakes the display with a short wake lock; the screen stays on after its release. */
    @JvmStatic
    fun turnScreenOn(context: Context) {
        val wakeLock = screenWakeLock(context, "Ava:ScreenOn")
        wakeLock.acquire(3000L)
        wakeLock.release()
    }

    /** Wakes the display and holds it on until [onScreenUnlocked], at most 10 s. */
    @JvmStatic
    fun acquireWakeLock(context: Context) {
        val wakeLock = screenWakeLock(context, "Ava:Unlock")
        wakeLock.acquire(10_000L)
        unlockWakeLock?.takeIf { it.isHeld }?.release()
        unlockWakeLock = wakeLock
    }

    /** A bright-screen wake lock that turns the display on when acquired and keeps it on a moment after release. */
    private fun screenWakeLock(context: Context, tag: String): PowerManager.WakeLock {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        @Suppress("DEPRECATION")
        return powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.ON_AFTER_RELEASE,
            tag,
        )
    }

    /** Releases the unlock wake lock, if one is held, and reports the screen as on. */
    @JvmStatic
    fun onScreenUnlocked() {
        unlockWakeLock?.takeIf { it.isHeld }?.release()
        unlockWakeLock = null
        state.value = true
    }

    /**
     * Sets the system brightness mode to manual or automatic. False without WRITE_SETTINGS or
     * when the write fails.
     */
    @JvmStatic
    fun setManualBrightness(context: Context, manual: Boolean): Boolean {
        if (!Settings.System.canWrite(context)) {
            return false
        }
        val mode = if (manual) Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL else Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
        val written = runCatching {
            Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode)
        }.getOrDefault(false)
        if (written) {
            manualBrightnessEnabled.value = manual
        }
        return written
    }

    /** Reboots as device owner, through Shizuku or through root; false when none is available. */
    @JvmStatic
    fun tryReboot(context: Context): Boolean {
        val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager
        if (dpm != null && dpm.isDeviceOwnerApp(context.packageName)) {
            val admin = dpm.activeAdmins?.firstOrNull { it.packageName == context.packageName }
            if (admin != null) {
                dpm.reboot(admin)
                return true
            }
        }
        if (ShizukuUtils.isShizukuPermissionGranted()) {
            ShizukuUtils.executeCommand("reboot")
            return true
        }
        if (RootUtils.isRootAvailable()) {
            Runtime.getRuntime().exec(arrayOf("su", "-c", "reboot"))
            return true
        }
        return false
    }
}
