/*
 * Schedules a delayed restart of the DiscoveryManager's service advertisement when a network
 * becomes available, or when a Wi-Fi or Ethernet network's capabilities change, but only while a
 * service is set up (serviceInfo non-null). Each event cancels any pending restart first, so a
 * burst of events collapses into one restart 2.5 seconds after the last.
 */
package velravo

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkChangeListener(private val discovery: DiscoveryManager) : ConnectivityManager.NetworkCallback() {

	override fun onAvailable(network: Network) {
		if (discovery.serviceInfo == null) return
		// Restart advertising shortly after the network settles
		discovery.cancelPendingRestart()
		val restart = Runnable { discovery.restartService() }
		// The runnable is stored so that the next event's cancelPendingRestart call can drop it
		// before it runs.
		discovery.pendingRestart = restart
		discovery.handler.postDelayed(restart, 2500)
	}

	override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
		// Capability changes on other transports, such as cellular, schedule nothing.
		if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
				caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
			if (discovery.serviceInfo == null) return
			discovery.cancelPendingRestart()
			val restart = Runnable { discovery.restartService() }
			discovery.pendingRestart = restart
			discovery.handler.postDelayed(restart, 2500)
		}
	}

	/**
	 * Losing a network leaves the advertisement and any pending restart untouched.
	 */
	override fun onLost(network: Network) {}

}
