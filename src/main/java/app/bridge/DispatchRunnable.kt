/*
 * Runs one of several deferred actions, chosen by an integer opcode, against a target whose
 * expected type depends on that opcode. run() casts target to that type, so a mismatched pair
 * throws ClassCastException, and an unlisted opcode does nothing. Opcode 13 keeps its result in
 * ExecutorHolder.flag, so the shell permission dump runs again only until one definite answer is
 * cached. Opcodes 15 and 16 release web and camera resources.
 */
package app.bridge

import android.os.Build
import android.util.Log

import androidx.activity.ComponentActivity

import app.bluetooth.BlePresenceAdvertiser
import app.camera.FrameSampler
import app.overlay.ExecutorHolder
import app.overlay.WindowHost
import app.voice2.VoiceSatelliteAudioInput
import app.web.WebViewHolder

import com.example.ava.openwakeword.OpenWakeWordDetector
import com.example.ava.ui.screens.home.MinimalLauncherAppWidgetHostView
import com.example.ava.utils.RootUtils
import com.example.ava.utils.ShizukuUtils

/** Runnable that performs one of several deferred actions, selected by [opcode], on [target]. */
class DispatchRunnable(val target: Any, val opcode: Int) : Runnable {
    /**
     * audioInput is not stored; detector becomes the target under opcode 20.
     */
    constructor(audioInput: VoiceSatelliteAudioInput, detector: OpenWakeWordDetector) : this(detector, 20)

    override fun run() {
        when (opcode) {
            4 -> MinimalLauncherAppWidgetHostView.handlePendingCallback(target as MinimalLauncherAppWidgetHostView)
            12 -> (target as WindowHost).refresh()
            13 -> {
                // Unchecked cast: the target must be a lambda that takes a Boolean.
                val callback = target as (Boolean) -> Unit
                // Stays false below API 33, without Shizuku permission, or when root is available,
                // so the callback then gets false.
                var trustedDisplayMissing = false
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ShizukuUtils.isShizukuPermissionGranted() && !RootUtils.isRootAvailable()) {
                        val cached = ExecutorHolder.flag
                        if (cached != null) {
                            trustedDisplayMissing = cached
                        } else {
                            // grep keeps only the permission lines and the userId= line of the
                            // shell package dump.
                            val (code, output) = ShizukuUtils.executeCommandForOutput("dumpsys package com.android.shell | grep -E 'ADD_TRUSTED_DISPLAY|userId='")
                            // The granted check comes first because a granted dump also holds
                            // userId=. Granted line present gives false; userId= without it gives
                            // true; neither, for instance when the command fails, gives null.
                            val detected = when {
                                output.contains("ADD_TRUSTED_DISPLAY: granted=true") -> false
                                output.contains("userId=") -> {
                                    Log.w("ShellTrustedDisplay", "shell lacks ADD_TRUSTED_DISPLAY; mirror window unavailable")
                                    true
                                }
                                else -> {
                                    Log.w("ShellTrustedDisplay", "unreadable shell permission dump (code=$code), failing open")
                                    // Null is not cached, so the next run tries the dump again,
                                    // and this run passes false.
                                    null
                                }
                            }
                            if (detected != null) {
                                ExecutorHolder.flag = detected
                                trustedDisplayMissing = detected
                            }
                        }
                    }
                }
                // Every path reaches this call, on the thread that runs this Runnable.
                callback.invoke(trustedDisplayMissing)
            }
            14 -> {
                val content = target as BlePresenceAdvertiser
                val packageName = content.appContext.packageName
                // The grant result is only logged and never retried.
                Log.i("BluetoothPresence", "Auto grant location permission for low-end BLE chip via root: success=${RootUtils.grantBluetoothLocationPermission(packageName)}")
            }
            15 -> {
                val holder = target as WebViewHolder
                holder.webView.stopLoading()
                // Loading about:blank after stopLoading replaces the current page.
                holder.webView.loadUrl("about:blank")
            }
            16 -> {
                val sampler = target as FrameSampler
                // Each release step has its own runCatching, so a failure cannot skip later steps
                // or the nulling below.
                runCatching {
                    // ImageAnalysis.clearAnalyzer, which the first commit held inlined: the analyzer
                    // is dropped, and the use case goes inactive only when one was set.
                    sampler.analysis?.clearAnalyzer()
                }
                runCatching {
                    sampler.cameraProvider?.unbindAll()
                }
                runCatching {
                    sampler.processor?.destroy()
                }
                // Fields are cleared even when a release failed, so later runs skip the ?. calls.
                sampler.processor = null
                sampler.cameraProvider = null
                sampler.analysis = null
                Log.d("VideoCapture", "CameraX unbound")
            }
            17 -> ShizukuUtils.resetBinder()
            20 -> {
                val detector = target as OpenWakeWordDetector
                runCatching {
                    // A failure here is dropped without logging.
                    detector.prewarmOfflineVerify()
                }
            }
            26 -> (target as ComponentActivity).invalidateOptionsMenu()
        }
    }
}

