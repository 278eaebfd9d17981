/*
 * Runs a two-stage silent connection fallback on VelravoManager. Case 1 waits 25 s for an inbound
 * connection, then runs mDNS discovery for `_velravo-server._tcp.` and, if a server appears within
 * 12 s, switches to an outbound connection to it. That switch launches case 0 in manager.scope,
 * which waits 20 s and either accepts the outbound handshake or tears the attempt down and calls
 * connectTo with the saved endpoint. pendingPort and pendingHost carry the inbound endpoint
 * between the stages, while silentMode and isConnectedFlow are re-checked after the delays so a
 * state change meanwhile ends the routine.
 */
package velravo

import android.net.nsd.NsdManager
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.launch

class SilentHandshakeFallback(
    private val caseIndex: Int,
    private val manager: VelravoManager,
    private val port: Int,
    private val host: String,
) {
    suspend fun run() {
        with(manager) {
        if (caseIndex == 0) {
            kotlinx.coroutines.delay(20_000L)
            // Nothing happens once isConnectedFlow has gone false; a connected client counts as
            // success and clears the saved endpoint.
            if (isConnectedFlow.value) {
                if (client?.isConnected == true) {
                    Log.i("VelravoManager", "Silent outbound handshake ok")
                    pendingPort = null
                    pendingHost = null
                } else {
                    // The endpoint saved by case 1 wins over the constructor's port and host.
                    val silentPort = pendingPort ?: port
                    val silentHost = pendingHost ?: host
                    Log.w("VelravoManager", "Silent outbound handshake timed out; resuming inbound advertise")
                    outboundJob?.cancel(null)
                    outboundJob = null
                    prefetchJob?.cancel(null)
                    prefetchJob = null
                    client?.close()
                    client = null
                    serverAddressFlow.value = null
                    // Case 1 returns early until this deadline, so discovery is not retried for
                    // 120 s after this rollback.
                    inboundDeadlineMs = SystemClock.elapsedRealtime() + 120_000L
                    pendingPort = null
                    pendingHost = null
                    // Re-enabling silentMode lets a later case 1 run pass its gate once the
                    // deadline passes.
                    silentMode = true
                    connectTo(silentPort, silentHost)
                }
            }
        } else {
            val sm = isConnectedFlow
            val advertiser = advertiser

            kotlinx.coroutines.delay(25_000L)
            if (!sm.value || !silentMode) return
            // Discovery is skipped when a client is already connected or the inbound deadline is
            // still ahead.
            if (client?.isConnected == true || SystemClock.elapsedRealtime() < inboundDeadlineMs) return
            Log.i("VelravoManager",
                "No inbound Velravo connection after 25000ms; trying silent MA discovery (_velravo-server._tcp)")
            // Start mDNS discovery of Velravo servers on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Caches and the server list are cleared first so firstInboundServer below only
                // sees servers found by this discovery.
                if (!advertiser.serverDiscoveryActive && !advertiser.serverDiscoveryStarting) {
                    Log.i("VelravoDiscovery", "Starting mDNS discovery for _velravo-server._tcp.")
                    advertiser.cancelPendingResolves()
                    advertiser.serverCache.clear()
                    advertiser.mutableServers.value = emptyList()
                    advertiser.resolveQueue.clear()
                    advertiser.resolving = false
                    val listener = ServerDiscoveryListener(advertiser)
                    advertiser.serverDiscoveryListener = listener
                    try {
                        advertiser.nsdManager.discoverServices("_velravo-server._tcp.", NsdManager.PROTOCOL_DNS_SD, listener)
                    } catch (e: Exception) {
                        // On a start failure the listener and starting flag are reset and
                        // onServerDiscoveryStopped is notified.
                        Log.e("VelravoDiscovery", "Failed to start velravo-server discovery", e)
                        advertiser.serverDiscoveryListener = null
                        advertiser.serverDiscoveryStarting = false
                        advertiser.onServerDiscoveryStopped()
                    }
                }
            } else {
                advertiser.mainHandler.post { advertiser.startServerDiscovery() }
            }

            // audioInfo is null when no server shows up within 12 s.
            val audioInfo = kotlinx.coroutines.withTimeoutOrNull(12_000L) {
                PlaybackRescueCoroutine(3, manager).firstInboundServer()
            }
            // Discovery is stopped whatever the outcome, before state is re-checked after the
            // wait.
            advertiser.stopServerDiscovery()
            if (!sm.value || !silentMode) return
            if (client?.isConnected == true) return
            if (audioInfo == null) {
                Log.i("VelravoManager", "Silent MA discovery found no server; staying on inbound advertise")
                // Advertising is restarted only if the registration is not already active.
                if (!advertiser.registration.isRegistered.value) {
                    advertiser.startAdvertising(port, host)
                }
            } else {
                val audioInfoHost = audioInfo.host
                Log.i("VelravoManager", "Silent outbound fallback → ${audioInfo.url()} ($audioInfoHost)")
                // The inbound endpoint is stored before switching so the case-0 check can
                // reconnect to it on timeout.
                pendingPort = port
                pendingHost = host
                silentMode = false
                restartInbound()
                advertiser.stopAdvertising()
                pausedFlow.value = false
                reconnectAttempts = 0
                connectUrl(audioInfo.url(), audioInfoHost)
                rescueJob?.cancel(null)
                // Cancelling the previous rescueJob first keeps this launch from running alongside
                // an earlier one it replaces.
                rescueJob = scope.launch {
                    SilentHandshakeFallback(0, manager, port, host).run()
                }
            }
        }
        }
    }
}
