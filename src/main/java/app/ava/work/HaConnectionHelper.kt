package app.ava.work

import android.util.Log
import com.example.ava.settings.HaSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps [api] on the server URL and token of the HA settings: each change of either reconnects,
 * and a blank one closes the connection.
 */
class HaConnectionHelper(client: CoroutineScope, val api: HaApi, val settings: HaSettingsStore) {
    val scope = CoroutineScope(client.coroutineContext + SupervisorJob(client.coroutineContext[Job]))

    suspend fun startSync() {
        settings.flow
            .map { HaSettingsStore.normalizeHaUrl(it.serverUrl) to it.accessToken.trim() }
            .distinctUntilChanged()
            .collect { (url, token) ->
                if (url.isBlank() || token.isBlank()) {
                    Log.i("HaWsClient", "No Home Assistant URL or token set, client idle")
                    api.close()
                    return@collect
                }
                api.serverUrl = url
                api.accessToken = token
                api.failureCount.set(0)
                Log.i("HaWsClient", "Connecting to $url")
                api.connect()
            }
    }
}
