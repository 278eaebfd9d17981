/*
 * Handles OkHttp socket callbacks for the client. When the socket opens, it installs text, binary
 * and close senders bound to that socket. Incoming frames go to the client's text or binary
 * handlers. On closing or failure, it logs the event, sets ChaChaUtils.counter three minutes ahead
 * when connected is non-null and lastError is null, then updates the status and connection state.
 */
package velravo

import android.os.SystemClock
import android.util.Log
import app.dispatch.DispatchFunction2
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import util.ChaChaUtils

internal class VelravoSocketListener(private val client: VelravoClient) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Binding the senders to the socket from onOpen makes later client sends go over this
        // connection; kind 0 sends text and kind 1 sends bytes.
        client.textHandler = WebSocketMessageHandler(webSocket, 0)
        client.binaryHandler = WebSocketMessageHandler(webSocket, 1)
        client.closeHandler = DispatchFunction2(webSocket, 11)
        client.logEvent("ws_open")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        client.handleText(text)
    }

    /**
     * The frame is copied into a plain array before the client handles it.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        client.handleBinary(bytes.toByteArray())
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        Log.w("VelravoClient", "WS closed code=$code reason=$reason")
        if (client.connected != null && client.lastError == null) {
            // The value is the current elapsed time plus 180000 ms, which is three minutes.
            ChaChaUtils.counter = SystemClock.elapsedRealtime() + 180000L
        }
        client.updateStatus("closed: $reason")
        // A normal close ends in DISCONNECTED, while onFailure ends in ERROR.
        client.connectionStateHolder.value = ConnectionState2.DISCONNECTED
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e("VelravoClient", "WS failure: ${t.message}", t)
        if (client.connected != null && client.lastError == null) {
            ChaChaUtils.counter = SystemClock.elapsedRealtime() + 180000L
        }
        client.updateStatus("failure: ${t.message}")
        client.connectionStateHolder.value = ConnectionState2.ERROR
    }
}
