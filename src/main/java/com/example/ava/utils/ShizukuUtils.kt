package com.example.ava.utils

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import rikka.shizuku.Shizuku

/**
 * Shell commands through the Shizuku service (rikka.shizuku API), as `sh -c <command>` in its
 * process. When the service is not running or has not granted this app, checks answer false and
 * commands fail quietly.
 */
object ShizukuUtils {
    private const val TAG = "ShizukuUtils"

    @JvmStatic
    fun isShizukuPermissionGranted(): Boolean = try {
        Shizuku.pingBinder() && !Shizuku.isPreV11() &&
            Shizuku.checkSelfPermission() == PackageManager.PERMISSION_GRANTED
    } catch (e: Throwable) {
        false
    }

    // The API keeps newProcess private in this version; it is reached by reflection.
    private fun newProcess(command: String): Process {
        val method = Shizuku::class.java.getDeclaredMethod(
            "newProcess", Array<String>::class.java, Array<String>::class.java, String::class.java
        )
        method.isAccessible = true
        return method.invoke(null, arrayOf("sh", "-c", command), null, null) as Process
    }

    /** Runs a command and waits; returns its exit code (-1 when it could not run) and its output. */
    @JvmStatic
    fun executeCommandForOutput(command: String): Pair<Int, String> {
        val output = StringBuilder()
        return try {
            val process = newProcess(command)
            val reader = Thread({ appendProcessOutput(process, output) }, "ShizukuOutput")
            reader.start()
            val code = process.waitFor()
            reader.join()
            code to output.toString()
        } catch (e: Throwable) {
            Log.d(TAG, "Shizuku failed for: $command", e)
            -1 to output.toString()
        }
    }

    @JvmStatic
    fun executeCommand(command: String): Boolean = executeCommandForOutput(command).first == 0

    @JvmStatic
    fun execute(command: String) {
        Log.i(TAG, "$command: success=${executeCommand(command)}")
    }

    /** Appends a process's output, line by line, to output. */
    @JvmStatic
    fun appendProcessOutput(process: Process, output: StringBuilder) {
        try {
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { output.append(it).append('\n') }
            }
        } catch (e: Exception) {
            Log.d(TAG, "Shizuku output unreadable", e)
        }
    }

    @JvmStatic
    fun enableBluetooth(): Boolean = executeCommand("svc bluetooth enable")

    /** Kills the Bluetooth process on a worker thread, then calls onKilled whether or not the kill worked. */
    @JvmStatic
    fun killBluetoothProcessAsync(onKilled: () -> Unit) {
        Thread({
            Log.i(TAG, "Bluetooth process kill via Shizuku: success=${executeCommand(RootUtils.KILL_BLUETOOTH_COMMAND)}")
            onKilled()
        }, "ShizukuBluetoothKill").start()
    }

    /** Drops the service binder the API holds; checks answer false until a binder is handed over again. */
    @JvmStatic
    fun resetBinder() {
        runCatching { Shizuku.onBinderReceived(null, null) }
    }

    /** Hands a still-living binder back to the API, so this app attaches to the service again. */
    @JvmStatic
    fun reconnect() {
        val binder = Shizuku.getBinder()
        resetBinder()
        if (binder != null && binder.pingBinder()) {
            runCatching { Shizuku.onBinderReceived(binder, Application.getProcessName()) }
        }
    }
}
