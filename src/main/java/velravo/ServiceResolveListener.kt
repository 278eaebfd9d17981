package velravo

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

// Resolves an NSD service to host, port, path and display name.
class ServiceResolveListener(
    val discovery: DiscoveryManager
) : NsdManager.ResolveListener {
    override fun onResolveFailed(
        serviceInfo: NsdServiceInfo,
        errorCode: Int
    ) {
        Log.w(
            "VelravoDiscovery",
            "Resolve failed for ${serviceInfo.serviceName}: $errorCode"
        )
        // Advance the queue under the same lock that onServiceFound takes, so a failed resolve
        // does not hold up later services.
        synchronized(discovery.pendingServices) { discovery.resolveNext() }
    }

    @Suppress("DEPRECATION")
    override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
        try {
            val host = serviceInfo.host?.hostAddress
            val port = serviceInfo.port
            // A missing address or non-positive port adds no server; the finally block still
            // advances the queue.
            if (host.isNullOrBlank() || port <= 0) {
                Log.w(
                    "VelravoDiscovery",
                    "Resolved ${serviceInfo.serviceName} without host/port"
                )
                return
            }
            val attributes =
                try {
                    // Attribute parsing can throw; treat that as no attributes so the defaults
                    // below apply.
                    serviceInfo.attributes
                } catch (e: Exception) {
                    emptyMap()
                }
            // Default to /velravo when the path is missing or blank, and ensure a leading slash.
            val path = attributes?.get("path")
                ?.toString(Charsets.UTF_8)
                ?.ifBlank { "/velravo" }
                ?: "/velravo"
            // Example: a TXT path of "velravo" becomes "/velravo".
            val normalizedPath = if (path.startsWith("/")) path else "/$path"
            val friendlyName = attributes?.get("name")
                ?.toString(Charsets.UTF_8)
                ?.ifBlank { null }
                ?: serviceInfo.serviceName
            val server = ServerInfo(
                host = host,
                port = port,
                path = normalizedPath,
                name = friendlyName
            )
            // Keyed by service name, so resolving the same service again replaces its entry
            // instead of duplicating it.
            discovery.servers[serviceInfo.serviceName] = server
            // Publish a new list snapshot so observers get a fresh value.
            discovery.stateHolder.value = discovery.servers.values.toList()
            Log.i(
                "VelravoDiscovery",
                "Discovered Velravo server: $friendlyName → ${server.describe()}"
            )
        } finally {
            // Always move on to the next queued service, even if attribute parsing fails.
            synchronized(discovery.pendingServices) { discovery.resolveNext() }
        }
    }
}
