package app.voice

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends UDP datagrams, reusing sockets and caching resolved host addresses.
 */
internal object AudioTransport {

    private var sendSocket: DatagramSocket? = null
    var spareSocket: DatagramSocket? = null
    private var listenSocket: DatagramSocket? = null
    private val addressCache = ConcurrentHashMap<String, InetAddress>()

    fun resolveHost(host: String): InetAddress =
        addressCache.getOrPut(host) { InetAddress.getByName(host) }

    /**
     * Sends [datagramJson] to [host] as one command datagram on the IO dispatcher.
     */
    suspend fun sendEnvelope(host: String, datagramJson: String): Frame =
        withContext(Dispatchers.IO) {
            // Any failure, including host resolution, closes the command socket and drops the
            // cached address, so the next call starts fresh.
            runCatching {
                val address = resolveHost(host)
                // All command sends share one socket; a closed one is replaced under the lock.
                val socket = synchronized(this@AudioTransport) {
                    sendSocket?.let { if (!it.isClosed) it else null }
                        ?: DatagramSocket().also { sendSocket = it }
                }
                // Kotlin encodes the string as UTF-8.
                val bytes = datagramJson.toByteArray()
                socket.send(DatagramPacket(bytes, bytes.size, address, DatagramProtocol.OP_PORT))
            }.fold(onSuccess = { Frame.Ok }, onFailure = { err ->
                synchronized(this@AudioTransport) { sendSocket?.runCatching { close() }; sendSocket = null }
                addressCache.remove(host)
                Frame.Err(err::class.java.simpleName + ": " + (err.message ?: "unknown"))
            })
        }

    /**
     * Sends [wav] as one datagram to [host] on the audio port. Returns true if
     * `send()` returned; failures are logged and return false.
     */
    fun sendAudio(host: String, wav: ByteArray): Boolean = try {
        val socket = synchronized(this) {
            spareSocket?.let { if (!it.isClosed) it else null }
                ?: DatagramSocket().also { spareSocket = it }
        }
        // The whole WAV goes in one datagram on port 19849, apart from the command port.
        socket.send(DatagramPacket(wav, wav.size, resolveHost(host), 19849))
        true
    } catch (err: Exception) {
        // Unlike sendEnvelope, a failure here keeps both the socket and the cached address.
        Log.w("AvaVoiceTransport", "audio send failed to $host: ${err::class.java.simpleName} ${err.message}")
        false
    }
}
