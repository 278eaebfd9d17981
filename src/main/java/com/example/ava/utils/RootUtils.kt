package com.example.ava.utils

import android.util.Log
import kotlin.concurrent.thread

/**
 * Root helpers: each runs one command through `su -c`. Without a root shell (no `su`, or root
 * refused) every call fails quietly and [isRootAvailable] reads false.
 */
object RootUtils {
    private const val TAG = "RootUtils"

    @Volatile
    private var rootGranted: Boolean? = null

    /** Whether root was granted; checked once and cached until [refreshRoot] or [releaseRoot]. */
    @JvmStatic
    fun isRootAvailable(): Boolean = rootGranted ?: requestRootPermission()

    /** Asks the root shell for access (the su prompt shows on first use). */
    @JvmStatic
    fun requestRootPermission(): Boolean {
        val granted = run("id")
        rootGranted = granted
        return granted
    }

    @JvmStatic
    fun refreshRoot() {
        rootGranted = null
        requestRootPermission()
    }

    @JvmStatic
    fun releaseRoot() {
        rootGranted = null
    }

    @JvmStatic
    fun setProcessHighPriority(pid: Int): Boolean = run("renice -n -10 -p $pid")

    /** Keeps the CPU awake through the kernel wake-lock interface. */
    @JvmStatic
    fun acquireCpuWakeLock(): Boolean = run("echo ava > /sys/power/wake_lock")

    @JvmStatic
    fun enableBluetooth(): Boolean = run("svc bluetooth enable")

    @JvmStatic
    fun grantBluetoothLocationPermission(packageName: String): Boolean =
        run("pm grant $packageName android.permission.ACCESS_FINE_LOCATION")

    /** Restarts the Bluetooth stack's process off the calling thread, then runs [onKilled]. */
    @JvmStatic
    fun killBluetoothProcessAsync(onKilled: () -> Unit) {
        thread(name = "RootBluetoothKill", isDaemon = true) {
            run("am force-stop com.android.bluetooth")
            onKilled()
        }
    }

    /** Steps the panel backlight from [from] to [to] at [fps] steps, over [durationMs] each. */
    fun rampBacklightBrightness(from: Int, to: Int, fps: Int, durationMs: Long) {
        val steps = fps.coerceAtLeast(1)
        for (i in 1..steps) {
            writeBacklightBrightness(from + (to - from) * i / steps)
            Thread.sleep(durationMs)
        }
    }

    fun writeBacklightBrightness(value: Int): Boolean =
        run("for f in /sys/class/backlight/*/brightness; do echo $value > \$f; done")

    private fun run(command: String): Boolean = try {
        val process = Runtime.getRuntime().exec(arrayOf("su", "-c", command))
        process.waitFor() == 0
    } catch (e: Exception) {
        Log.d(TAG, "root command failed: $command", e)
        false
    }
}
