/*
 * Wraps one WebSocketImpl connection so callers can send text or binary frames and close it
 * without exceptions escaping. Each send checks that the socket is open before sending. A closed
 * socket or any thrown error is logged rather than rethrown. Text sends report success as a
 * Boolean; binary sends return nothing.
 */
package velravo

import android.util.Log
import app.voice2.CommonHelpers
import org.java_websocket.WebSocketImpl
import org.java_websocket.exceptions.WebsocketNotConnectedException
import java.nio.ByteBuffer

/**
 * Represents an active WebSocket socket handle.
 */
class ClientSocketHandle(
    val name: String,
    performanceTuner: ConnectionRegistry,
    private val socket: WebSocketImpl
) {
    val label: String = name

    /**
     * Returns true only when send completes without throwing, so false covers both the
     * closed-socket check and any failure.
     */
    fun sendText(message: String): Boolean {
        val isActiveSocket = false
        return try {
            if (!socket.isOpen) {
                Log.d(
                    "VelravoSocketServer",
                    "Skipping send on closed ${if (isActiveSocket) "active" else "candidate"} websocket for $label"
                )
                return false
            }
            socket.send(message)
            true
        } catch (e: Throwable) {
            // A socket that disconnects between the isOpen check and send throws this type, which
            // is logged at debug level instead of as an error.
            if (e is WebsocketNotConnectedException) {
                CommonHelpers.logDebug("Send skipped, websocket no longer connected for ", label, "VelravoSocketServer")
            } else {
                Log.e("VelravoSocketServer", "Failed to send velravo message", e)
            }
            false
        }
    }

    fun sendBinary(data: ByteArray) {
        val isActiveSocket = false
        try {
            if (!socket.isOpen) {
                Log.d(
                    "VelravoSocketServer",
                    "Skipping binary send on closed ${if (isActiveSocket) "active" else "candidate"} websocket for $label"
                )
                return
            }
            socket.send(ByteBuffer.wrap(data))
        } catch (e: Throwable) {
            if (e is WebsocketNotConnectedException) {
                CommonHelpers.logDebug("Binary send skipped, websocket no longer connected for ", label, "VelravoSocketServer")
            } else {
                Log.e("VelravoSocketServer", "Failed to send velravo binary", e)
            }
        }
    }

    /**
     * Explicitly close this WebSocket connection.
     */
    fun close(code: Int, reason: String) {
        // runCatching discards any failure from close, so callers never see an exception here.
        runCatching { socket.close(code, reason) }
    }
}
