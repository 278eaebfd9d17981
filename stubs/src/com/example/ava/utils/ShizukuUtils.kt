/*
 * Stand-in for the app's Shizuku helper. The Shizuku service (a privileged shell reached through
 * the Shizuku app and its library) is not available here: permission is never granted and no
 * command runs, so callers fall back to their other paths.
 */
package com.example.ava.utils

object ShizukuUtils {
    @JvmStatic
    fun isShizukuPermissionGranted(): Boolean = false

    /** Runs nothing; reports failure. */
    @JvmStatic
    fun executeCommand(command: String): Boolean = false

    /** Runs nothing; exit code -1 and no output. */
    @JvmStatic
    fun executeCommandForOutput(command: String): Pair<Int, String> = -1 to ""

    @JvmStatic
    fun execute(command: String) {
    }

    @JvmStatic
    fun enableBluetooth(): Boolean = false

    /** Nothing to kill without the shell; [onKilled] is not called. */
    @JvmStatic
    fun killBluetoothProcessAsync(onKilled: () -> Unit) {
    }

    @JvmStatic
    fun appendProcessOutput(process: Process, out: StringBuilder) {
        out.append(process.inputStream.bufferedReader().readText())
    }

    @JvmStatic
    fun reconnect() {
    }

    @JvmStatic
    fun resetBinder() {
    }
}
