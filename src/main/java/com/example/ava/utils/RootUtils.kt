package com.example.ava.utils

import android.util.Log

/**
 * Root shell helpers: each command runs as `su -c <command>`. Without a working su every command
 * fails quietly (false), and isRootAvailable() answers false.
 */
object RootUtils {
    private const val TAG = "RootUtils"
    private const val WAKE_LOCK_NAME = "ava_cpu"
    private const val BACKLIGHT_FILES = "/sys/class/backlight/*/brightness"
    internal const val KILL_BLUETOOTH_COMMAND = "kill -9 \$(pidof com.android.bluetooth com.google.android.bluetooth)"

    /** The last answer of su; null until su is asked. */
    @Volatile
    private var rootAvailable: Boolean? = null

    @Volatile
    private var cpuWakeLockHeld = false

    private fun run(command: String, output: StringBuilder? = null): Boolean = try {
        val process = ProcessBuilder("su", "-c", command).redirectErrorStream(true).start()
        val text = process.inputStream.bufferedReader().use { it.readText() }
        output?.append(text)
        process.waitFor() == 0
    } catch (e: Exception) {
        Log.d(TAG, "su failed for: $command", e)
        false
    }

    @JvmStatic
    fun isRootAvailable(): Boolean = rootAvailable ?: refreshRoot()

    /** Asks su again (its manager may prompt the user) and keeps the answer. */
    @JvmStatic
    fun refreshRoot(): Boolean {
        val output = StringBuilder()
        val available = run("id", output) && output.contains("uid=0")
        rootAvailable = available
        return available
    }

    @JvmStatic
    fun requestRootPermission(): Boolean = refreshRoot()

    /** Releases the CPU wake lock taken through root and forgets su's answer. */
    @JvmStatic
    fun releaseRoot() {
        if (cpuWakeLockHeld) {
            run("echo $WAKE_LOCK_NAME > /sys/power/wake_unlock")
            cpuWakeLockHeld = false
        }
        rootAvailable = null
    }

    @JvmStatic
    fun setProcessHighPriority(pid: Int): Boolean = run("renice -n -20 -p $pid")

    /** A kernel wake lock, so the CPU keeps running with the screen off. */
    @JvmStatic
    fun acquireCpuWakeLock(): Boolean {
        cpuWakeLockHeld = run("echo $WAKE_LOCK_NAME > /sys/power/wake_lock")
        return cpuWakeLockHeld
    }

    @JvmStatic
    fun enableBluetooth(): Boolean = run("svc bluetooth enable")

    @JvmStatic
    fun putGlobalSetting(name: String, value: String): Boolean = run("settings put global $name $value")

    /** Kills the Bluetooth process on a worker thread, then calls onKilled whether or not the kill worked. */
    @JvmStatic
    fun killBluetoothProcessAsync(onKilled: () -> Unit) {
        Thread({
            Log.i(TAG, "Bluetooth process kill via root: success=${run(KILL_BLUETOOTH_COMMAND)}")
            onKilled()
        }, "RootBluetoothKill").start()
    }

    @JvmStatic
    fun grantBluetoothLocationPermission(packageName: String): Boolean =
        run("pm grant $packageName android.permission.ACCESS_FINE_LOCATION")

    fun writeBacklightBrightness(value: Int): Boolean = run(backlightCommand(value))

    /** Steps the panel from one level to another in one su call, waiting stepDelayMs between steps. */
    fun rampBacklightBrightness(from: Int, to: Int, steps: Int, stepDelayMs: Long): Boolean {
        val script = StringBuilder()
        for (i in 1..steps) {
            if (i > 1) script.append("sleep ").append(stepDelayMs / 1000.0).append("; ")
            script.append(backlightCommand(from + (to - from) * i / steps)).append("; ")
        }
        return run(script.toString())
    }

    private fun backlightCommand(value: Int) = "for f in $BACKLIGHT_FILES; do echo $value > \$f; done"
}
