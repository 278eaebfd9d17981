package velravo

import android.util.Log
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.java_websocket.WebSocket
import org.java_websocket.WebSocketImpl
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * The Velravo inbound socket server: it listens on [port] for a Velravo server to connect in to
 * this client ([name]) and holds each open socket as a [ClientSocketHandle] until it closes.
 * [stop] closes the sockets and frees the port.
 */
class ConnectionRegistry(port: Int, val name: String) : WebSocketServer(InetSocketAddress(port)) {
    val connectionsByHandle = ConcurrentHashMap<WebSocket, ClientSocketHandle>()

    init {
        isReuseAddr = true
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val remote = conn.remoteSocketAddress?.hostString ?: name
        connectionsByHandle[conn] = ClientSocketHandle(remote, this, conn as WebSocketImpl)
        Log.i(TAG, "Inbound velravo connection from $remote on $port")
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        connectionsByHandle.remove(conn)
    }

    override fun onMessage(conn: WebSocket, message: String) {}

    override fun onError(conn: WebSocket?, ex: Exception) {
        Log.e(TAG, "Velravo socket server error on $port", ex)
    }

    override fun onStart() {
        Log.i(TAG, "Listening for velravo servers on $port as $name")
    }

    private companion object {
        const val TAG = "VelravoSocketServer"
    }
}
