/*
 * Posts WebViewTaskRunnable tasks to the service's main handler on network events. Task 16 is
 * posted whenever a network becomes available, and task 17 whenever its capabilities report both
 * internet and validation.
 */
package com.example.ava.services

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

internal class NetworkRetryCallback(private val service: WebViewService) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        service.mainHandler.post(WebViewTaskRunnable(service, 16))
    }

    override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
        val hasInternet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val isValidated = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Internet without validation posts nothing, and each qualifying capability change posts
        // another task.
        if (hasInternet && isValidated) {
            service.mainHandler.post(WebViewTaskRunnable(service, 17))
        }
    }
}
