/*
 * Relays NSD registration callbacks to DiscoveryManager for the registration id it was built with.
 * On success it records that id, the assigned service name and a zero attempt count, then calls
 * onAdvertised and sets stateFlow to true. Every failure or unregistration sets stateFlow to
 * false. Only a registration failure clears the registration and calls retryAdvertise.
 */
package velravo

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log

internal class NsdRegistrationListener(
	private val discovery: DiscoveryManager,
	private val registrationId: Int,
):	NsdManager.RegistrationListener {

	override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo) {
		discovery.registrationId = registrationId
		// NsdManager may rename the service to resolve a name conflict, so the name is taken from
		// the callback rather than from the request.
		discovery.serviceName = nsdServiceInfo.serviceName
		discovery.attempt = 0
		discovery.onAdvertised()
		discovery.stateFlow.value = true
	}

	override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
		discovery.stateFlow.value = false
		Log.e("VelravoDiscovery", "Velravo client advertise failed: error=$errorCode attempt=${discovery.attempt}")
		discovery.registration = null
		// Retrying runs last, after the state and registration have been cleared; unregistration
		// failures never retry.
		discovery.retryAdvertise()
	}

	override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
		discovery.stateFlow.value = false
	}

	override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
		discovery.stateFlow.value = false
		Log.e("VelravoDiscovery", "Velravo client unregistration failed: error=$errorCode")
		discovery.registration = null
	}

}
