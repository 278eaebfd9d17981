/*
 * Turns NsdManager discovery callbacks into updates on the shared DiscoveryManager. Start and stop
 * callbacks set isDiscovering. Found services are queued under the pendingServices lock so that
 * resolving is driven through resolveNext. Lost services are removed from servers, and the list is
 * republished to stateHolder.
 */
package velravo

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

class ServiceDiscoveryListener(
    val discovery: DiscoveryManager
) : NsdManager.DiscoveryListener {
    // Clear the discovery state after a failed start.
    override fun onStartDiscoveryFailed(
        regType: String,
        errorCode: Int
    ) {
        Log.e(
            "VelravoDiscovery",
            "Start discovery failed: error=$errorCode"
        )
        discovery.isDiscovering = false
        discovery.activeListener = null
        // This matches the cleanup that onDiscoveryStopped does.
        discovery.finishDiscovery()
    }

    override fun onStopDiscoveryFailed(
        regType: String,
        errorCode: Int
    ) {
        Log.e(
            "VelravoDiscovery",
            "Stop discovery failed: error=$errorCode"
        )
    }

    override fun onDiscoveryStarted(regType: String) {
        discovery.isDiscovering = true
        Log.i("VelravoDiscovery", "Discovery started for $regType")
    }

    override fun onDiscoveryStopped(regType: String) {
        discovery.isDiscovering = false
        Log.i("VelravoDiscovery", "Discovery stopped for $regType")
        discovery.finishDiscovery()
    }

    override fun onServiceFound(service: NsdServiceInfo) {
        Log.d(
            "VelravoDiscovery",
            "Service found: ${service.serviceName} type=${service.serviceType}"
        )
        // Queue the service and start resolving if no resolution is in progress.
        synchronized(discovery.pendingServices) {
            discovery.pendingServices.addLast(service)
            // isResolving is read under the same lock the resolve listener holds when it calls
            // resolveNext.
            if (!discovery.isResolving) discovery.resolveNext()
        }
    }

    override fun onServiceLost(service: NsdServiceInfo) {
        // Removal uses serviceName, the same key resolved servers are stored under, so a service
        // that never resolved removes nothing.
        discovery.servers.remove(service.serviceName)
        // Publishes a new list snapshot so stateHolder observers see the removal.
        discovery.stateHolder.value = discovery.servers.values.toList()
    }
}
