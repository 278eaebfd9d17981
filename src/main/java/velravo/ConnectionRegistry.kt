package velravo

import android.util.Log
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import org.java_websocket.WebSocket
import org.java_websocket.WebSocketImpl
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * The Velravo inbound socket server: it listens on [port] (a free one for 0) for a Velravo server
 * to connect in to this client ([name]), holds each open socket as a [ClientSocketHandle] and runs
 * the manager's client over it. [stop] closes the sockets and frees the port.
 */
class ConnectionRegistry(port: Int, val name: String, private val manager: VelravoManager) :
    WebSocketServer(InetSocketAddress(port)) {
    val connectionsByHandle = ConcurrentHashMap<WebSocket, ClientSocketHandle>()
    private val clients = ConcurrentHashMap<WebSocket, VelravoClient>()

    init {
        isReuseAddr = true
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        val remote = conn.remoteSocketAddress?.hostString ?: name
        val handle = ClientSocketHandle(remote, this, conn as WebSocketImpl)
        connectionsByHandle[conn] = handle
        Log.i(TAG, "Inbound velravo connection from $remote on $port")
        clients[conn] = manager.connectIncoming(handle)
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        connectionsByHandle.remove(conn)
        clients.remove(conn)?.let {
            it.updateStatus("closed: $reason")
            it.connectionStateHolder.value = ConnectionState2.DISCONNECTED
        }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        clients[conn]?.handleText(message)
    }

    override fun onMessage(conn: WebSocket, message: ByteBuffer) {
        val bytes = ByteArray(message.remaining()).also { message.get(it) }
        clients[conn]?.handleBinary(bytes)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        Log.e(TAG, "Velravo socket server error on $port", ex)
    }

    override fun onStart() {
        Log.i(TAG, "Listening for velravo servers on $port as $name")
        manager.onInboundListening(port, name)
    }

    private companion object {
        const val TAG = "VelravoSocketServer"
    }
}
