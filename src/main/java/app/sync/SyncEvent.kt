package app.sync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** What the satellite's network watch reports: [NetworkChanged] once the device's default network changed. */
sealed class SyncEvent {
    object Idle : SyncEvent()
    object NetworkChanged : SyncEvent()
}

/**
 * The device's default network, watched while collected: a network that takes over from another
 * (or comes back after a loss) is a [SyncEvent.NetworkChanged]; the first one seen is not.
 */
fun networkChanges(context: Context): Flow<SyncEvent> = callbackFlow {
    val cm = context.getSystemService(ConnectivityManager::class.java) ?: run { close(); return@callbackFlow }
    val callback = object : ConnectivityManager.NetworkCallback() {
        private var current: Network? = null
        private var seen = false

        override fun onAvailable(network: Network) {
            if (seen && network != current) trySend(SyncEvent.NetworkChanged)
            seen = true
            current = network
        }

        override fun onLost(network: Network) {
            if (network == current) current = null
        }
    }
    cm.registerDefaultNetworkCallback(callback)
    awaitClose { runCatching { cm.unregisterNetworkCallback(callback) } }
}
