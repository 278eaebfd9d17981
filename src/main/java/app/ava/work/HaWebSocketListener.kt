/*
 * Handles callbacks from one WebSocket on behalf of HaApi, driving the auth handshake and writing
 * connection state into api.stateHolder. Each callback first checks its captured generation
 * against api.generation, so events from a superseded socket are ignored. After the token is
 * accepted, replies and events are routed by id to pending requests or registered handlers.
 */
package app.ava.work

import android.util.Log
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

// WebSocket event listener

internal class HaWebSocketListener(
    val api: HaApi,
    private val generation: Int,
    private val url: String,
) : WebSocketListener() {

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // A mismatched generation means a newer connection has replaced this one, so its events
        // must not overwrite current state.
        if (api.generation.get() != generation) return
        Log.i(TAG, "WebSocket opened to $url")
        // Wait for auth_required message
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (api.generation.get() != generation) return

        try {
            val msg = JSONObject(text)
            when (msg.optString("type")) {
                "auth_required" -> {
                    val auth = JSONObject().apply {
                        put("type", "auth")
                        put("access_token", api.accessToken)
                    }
                    // The token goes out through api.session, not the callback's webSocket, so
                    // nothing is sent while session is null.
                    api.session?.send(auth.toString())
                }
                "auth_ok" -> {
                    val haVersion = msg.optString("ha_version", "unknown")
                    api.authPending = false
                    api.failureCount.set(0)
                    api.stateHolder.value = Connected(haVersion)
                    Log.i(TAG, "Authenticated, HA version: $haVersion")
                    api.scope.launch { api.sync() }
                }
                "auth_invalid" -> {
                    val reason = msg.optString("message", "Invalid access token")
                    api.stateHolder.value = ErrorResult(reason)
                    api.stopped = true
                    // stopped is set before closing, so the resulting onClosed skips
                    // scheduleReconnect.
                    api.session?.close(1000, "Auth invalid")
                }
                "result" -> {
                    // A missing id becomes -1, which completes nothing unless a request was stored
                    // under -1.
                    val id = msg.optInt("id", -1)
                    api.pendingRequests.remove(id)?.complete(msg)
                }
                "event" -> {
                    val id = msg.optInt("id", -1)
                    // invoke returns Unit, so the fallback to pendingRequests runs only when no
                    // handler is registered for the id.
                    api.eventHandlers[id]?.invoke(msg)
                        ?: api.pendingRequests.remove(id)?.complete(msg)
                }
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and dropped without changing state.
            Log.w(TAG, "Failed to parse WS message: ${e.message}")
        }
    }

    override fun onClosed(
        webSocket: WebSocket,
        code: Int,
        reason: String,
    ) {
        if (api.generation.get() != generation) return
        Log.i(TAG, "WebSocket closed: $code $reason")
        api.stateHolder.value = AssistResult.Closed
        if (!api.stopped) api.scheduleReconnect()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (api.generation.get() != generation) return
        Log.e(TAG, "WebSocket failure: ${t.message}")
        api.stateHolder.value = ErrorResult(t.message ?: "Connection failed")
        // Unlike onClosed, this reconnects even when stopped is set.
        api.scheduleReconnect()
    }
}

private const val TAG = "HaWsClient"
