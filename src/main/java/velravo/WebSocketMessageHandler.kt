/*
 * Sends its argument over a fixed socket: kind 0 sends a String as text, and any other kind sends
 * a ByteArray as a binary frame.
 */
package velravo

import okhttp3.WebSocket
import okio.ByteString

internal class WebSocketMessageHandler(private val webSocket: WebSocket, private val kind: Int) : (Any?) -> Any? {
    /**
     * Returns OkHttp's send result, which is false when the message could not be queued.
     */
    override operator fun invoke(argument: Any?): Any? =
        when (kind) {
            0 -> webSocket.send(argument as String)
            else -> webSocket.send(ByteString.of(*(argument as ByteArray)))
        }
}
