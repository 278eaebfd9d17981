/*
 * Runs one small task chosen by taskId against an untyped target, casting target to the type that
 * branch expects. Branches hide and reset views, run a blocking UDP listen loop that feeds
 * WakeWordArbiter, refresh discovery advertising on the main thread, or close a camera. A target
 * of the wrong type for its taskId throws ClassCastException.
 */
package app.dispatch3

import android.hardware.camera2.CameraDevice
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.example.ava.services.ChorusWakeBlurService
import com.example.ava.ui.components.SystemStyleEdgeHandleView
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import app.voice2.CommonHelpers
import velravo.DiscoveryManager
import velravo.DiscoveryTask
import util.BuilderUtils
import app.wakeword2.WakeWordArbiter

/**
 * Runs one of several small tasks against [target]; [taskId] selects which.
 */
class DispatchRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int,
) : Runnable {
    override fun run() {
        when (taskId) {
            // After hiding, alpha is set back to 1 so the view is fully opaque the next time it is
            // made visible.
            1 -> {
                val binding = target as FrameLayout
                binding.visibility = View.GONE
                binding.alpha = 1f
            }
            // Both the translationY offset and alpha are reset, so a later show starts from the
            // resting position.
            2 -> {
                val expandedPrompt = target as TextView
                expandedPrompt.visibility = View.GONE
                expandedPrompt.translationY = 0f
                expandedPrompt.alpha = 1f
            }
            // Listens for wake claims, keepalives and session ends from peer devices
            9 -> return (target as DatagramSocket).let { socket ->
                val buf = ByteArray(256)
                // The loop blocks this thread until running turns false or the socket closes;
                // packets longer than the 256-byte buffer are truncated.
                while (WakeWordArbiter.running && !socket.isClosed) {
                    try {
                        val pkt = DatagramPacket(buf, buf.size)
                        socket.receive(pkt)
                        val msg = String(pkt.data, 0, pkt.length, Charsets.UTF_8)

                        // Each branch that matches ends with continue, so a packet is handled by
                        // at most one of the session end, keepalive and claim checks, in that
                        // order.
                        val sessionEnd = WakeWordArbiter.parseSessionEnd(msg)
                        if (sessionEnd != null) {
                            // Messages carrying this device's own id are ignored, since the socket
                            // can receive its own broadcasts.
                            if (sessionEnd.deviceId != WakeWordArbiter.localDeviceId) {
                                Log.d(
                                    "WakeWordArbiter",
                                    "heard session end: id=${sessionEnd.deviceId} key=${sessionEnd.wakeKey}",
                                )
                                WakeWordArbiter.endSession(sessionEnd.wakeKey)
                            }
                            continue
                        }

                        val keepAlive = WakeWordArbiter.parseMessage(msg, "AVA_WAKE_ALIVE")
                        if (keepAlive != null) {
                            if (keepAlive.deviceId != WakeWordArbiter.localDeviceId &&
                                WakeWordArbiter.chorusSession.hold()
                            ) {
                                Log.d(
                                    "WakeWordArbiter",
                                    "peer chorus session hold from keepalive id=${keepAlive.deviceId}",
                                )
                            }
                            continue
                        }

                        when (val claim = WakeWordArbiter.parseMessage(msg, "AVA_WAKE")) {
                            null -> {}
                            else -> {
                                if (claim.deviceId == WakeWordArbiter.localDeviceId) continue
                                WakeWordArbiter.recordClaim(claim)
                                WakeWordArbiter.handleClaim(claim)
                                val session = WakeWordArbiter.chorusSession
                                // hadHold is read before hold() is called, so the blur restart
                                // below depends on the state the peer session had before this
                                // claim.
                                val hadHold = session.startPeerSession()
                                if (session.hold()) {
                                    Log.d(
                                        "WakeWordArbiter",
                                        "peer chorus session hold from claim id=${claim.deviceId}",
                                    )
                                }
                                if (hadHold) ChorusWakeBlurService.restartForPeerWake()
                                Log.d(
                                    "WakeWordArbiter",
                                    "heard competitor: id=${claim.deviceId} ts=${claim.timestamp} key=${claim.wakeKey}",
                                )
                            }
                        }
                    } catch (_: SocketTimeoutException) {
                        // Pruning and the stale-session check run only when receive throws a
                        // timeout, which requires a receive timeout on the socket; pruning takes
                        // the arbiter lock.
                        synchronized(WakeWordArbiter.lock) {
                            WakeWordArbiter.pruneClaims(SystemClock.elapsedRealtime())
                        }
                        // When an idle peer session goes stale, the session is ended with the key
                        // "timeout".
                        if (WakeWordArbiter.chorusSession.expireIfStale()) {
                            Log.d("WakeWordArbiter", "peer chorus session timed out")
                            WakeWordArbiter.endSession("timeout")
                        }
                    } catch (e: Exception) {
                        // Errors are logged only while the loop is still meant to run, so closing
                        // the socket to stop it is not logged.
                        if (WakeWordArbiter.running && !socket.isClosed) {
                            CommonHelpers.logWarning("listen error: ", e.message, "WakeWordArbiter")
                        }
                    }
                }
            }
            15 -> {
                val discoveryManager = target as DiscoveryManager
                // The pending restart is cleared first, even when the checks below skip the
                // refresh.
                discoveryManager.pendingRestart = null
                // The refresh runs only when discovery is not running and a port is set.
                if (!discoveryManager.discoveryRunning && discoveryManager.port != null) {
                    // Advertising is restarted only on the main thread; from any other thread a
                    // DiscoveryTask with id 1 is posted to the manager's handler.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        // If both the value and its fallback are null, run returns without
                        // advertising.
                        val port = discoveryManager.port
                            ?: discoveryManager.fallbackPort
                            ?: return
                        val name = discoveryManager.name
                            ?: discoveryManager.fallbackName
                            ?: return
                        Log.i(
                            "VelravoDiscovery",
                            BuilderUtils.concat(port, "Refreshing velravo advertise after network change (", name, ":", ")"),
                        )
                        // Advertising is stopped before advertise is called again with the same
                        // port and name.
                        DiscoveryManager.stopAdvertising(discoveryManager, false)
                        discoveryManager.advertise(port, name)
                    } else {
                        discoveryManager.handler.post(DiscoveryTask(discoveryManager, 1))
                    }
                }
            }
            19 -> {
                (target as CameraDevice).close()
            }
            else -> {
                // Every taskId other than 1, 2, 9, 15 and 19 lands here, so target must then be a
                // SystemStyleEdgeHandleView.
                SystemStyleEdgeHandleView.runHideAnimation(target as SystemStyleEdgeHandleView)
            }
        }
    }
}
