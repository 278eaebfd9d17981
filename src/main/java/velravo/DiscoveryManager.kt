package velravo

import android.content.Context
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.dispatch3.DispatchRunnable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * mDNS side of Velravo: advertises this client (`_velravo._tcp.`) so servers can connect in, and
 * discovers `_velravo-server._tcp.` servers when nothing connects. NSD calls run on the main
 * thread's [handler].
 */
class DiscoveryManager(context: Context) {
    @JvmField val nsd: NsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    @JvmField val handler = Handler(Looper.getMainLooper())

    // Discovery of servers.
    @JvmField val pendingServices = ArrayDeque<NsdServiceInfo>()
    val servers = ConcurrentHashMap<String, ServerInfo>()
    @JvmField val stateHolder = MutableStateFlow<List<ServerInfo>>(emptyList())
    @JvmField val discoveredHosts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    @Volatile var isDiscovering = false
    @Volatile var isResolving = false
    @JvmField @Volatile var discoveryStarting = false
    /** Set once the manager shuts down; no discovery or advertising starts after that. */
    @JvmField @Volatile var discoveryRunning = false
    @JvmField @Volatile var paused = false
    @JvmField var activeListener: ServiceDiscoveryListener? = null

    // Advertising of this client.
    @JvmField var port: Int? = null
    @JvmField var name: String? = null
    @JvmField var fallbackPort: Int? = null
    @JvmField var fallbackName: String? = null
    var serviceInfo: NsdServiceInfo? = null
    internal var registration: NsdRegistrationListener? = null
    var registrationId = 0
    private var registrationCounter = 0
    var serviceName: String? = null
    var attempt = 0
    val stateFlow = MutableStateFlow(false)
    var pendingRestart: Runnable? = null
    private var networkCallback: NetworkChangeListener? = null

    /** Advertises this client under [name] at [port]. */
    fun advertise(port: Int, name: String) {
        if (discoveryRunning) return
        this.port = port
        this.name = name
        fallbackPort = port
        fallbackName = name
        val info = NsdServiceInfo().apply {
            serviceName = name
            serviceType = SERVICE_TYPE
            setPort(port)
            setAttribute("path", "/velravo")
            setAttribute("name", name)
        }
        serviceInfo = info
        val listener = NsdRegistrationListener(this, ++registrationCounter)
        registration = listener
        try {
            nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to advertise velravo client", e)
            registration = null
            retryAdvertise()
        }
        refreshNetworkState(this)
    }

    fun onAdvertised() {
        Log.i(TAG, "Velravo client advertised as $serviceName")
    }

    /** Retries a failed registration up to three times, backing off 2 s per attempt. */
    fun retryAdvertise() {
        attempt++
        if (attempt <= MAX_ADVERTISE_ATTEMPTS && !discoveryRunning) {
            handler.postDelayed(DiscoveryTask(this, 1), 2000L * attempt)
        }
    }

    fun restartService() {
        DispatchRunnable(this, 15).run()
    }

    fun cancelPendingRestart() {
        pendingRestart?.let(handler::removeCallbacks)
        pendingRestart = null
    }

    fun cancelPendingCallbacks() {
        handler.removeCallbacksAndMessages(null)
        pendingRestart = null
    }

    /** Starts looking for servers; the discovery itself runs on the main thread. */
    fun startDiscovery() {
        if (activeListener == null) handler.post(DiscoveryTask(this, 2))
    }

    fun stopDiscovery() {
        val listener = activeListener ?: return
        try {
            nsd.stopServiceDiscovery(listener)
        } catch (e: Exception) {
            Log.w(TAG, "Stop discovery failed: ${e.message}")
            activeListener = null
            finishDiscovery()
        }
    }

    fun finishDiscovery() {
        activeListener = null
        discoveryStarting = false
        synchronized(pendingServices) {
            pendingServices.clear()
            isResolving = false
        }
    }

    /** Retries discovery after 5 s unless the manager has shut down. */
    fun scheduleRetry() {
        if (!discoveryRunning) handler.postDelayed(DiscoveryTask(this, 2), 5000L)
    }

    /** Resolves the next queued service; callers hold the [pendingServices] lock. */
    fun resolveNext() {
        val next = pendingServices.removeFirstOrNull()
        if (next == null) {
            isResolving = false
            return
        }
        isResolving = true
        try {
            nsd.resolveService(next, ServiceResolveListener(this))
        } catch (e: Exception) {
            Log.w(TAG, "Resolve of ${next.serviceName} failed to start: ${e.message}")
            resolveNext()
        }
    }

    fun clearDeviceNames() {
        servers.clear()
    }

    /** Stops advertising, discovery and network tracking. */
    fun shutdown() {
        handler.post(DiscoveryTask(this, 0))
    }

    fun finishShutdown() {
        clearDeviceNames()
        stateHolder.value = emptyList()
        stateFlow.value = false
    }

    companion object {
        private const val TAG = "VelravoDiscovery"
        const val SERVICE_TYPE = "_velravo._tcp."
        private const val MAX_ADVERTISE_ATTEMPTS = 3

        /** Drops the current registration; with [forget] the advertised port and name go too. */
        @JvmStatic
        fun stopAdvertising(manager: DiscoveryManager, forget: Boolean) {
            manager.registration?.let { listener ->
                try {
                    manager.nsd.unregisterService(listener)
                } catch (e: Exception) {
                    Log.w(TAG, "Unregister failed: ${e.message}")
                }
            }
            manager.registration = null
            if (forget) {
                manager.port = null
                manager.name = null
                manager.serviceInfo = null
            }
            manager.stateFlow.value = false
        }

        /** Follows network changes while something is advertised, and stops following otherwise. */
        @JvmStatic
        fun refreshNetworkState(manager: DiscoveryManager) {
            val cm = manager.connectivity ?: return
            val wanted = !manager.discoveryRunning && manager.serviceInfo != null
            val current = manager.networkCallback
            if (wanted && current == null) {
                val callback = NetworkChangeListener(manager)
                try {
                    cm.registerDefaultNetworkCallback(callback)
                    manager.networkCallback = callback
                } catch (e: Exception) {
                    Log.w(TAG, "Network callback not registered: ${e.message}")
                }
            } else if (!wanted && current != null) {
                runCatching { cm.unregisterNetworkCallback(current) }
                manager.networkCallback = null
            }
        }

        /** Looks for servers when this client advertises nothing. */
        @JvmStatic
        fun start(manager: DiscoveryManager) {
            if (!manager.discoveryRunning && manager.port == null && manager.activeListener == null) {
                manager.handler.post(DiscoveryTask(manager, 2))
            }
        }
    }
}
