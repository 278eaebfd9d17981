package app.voice

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

class UdpSender {
    /**
     * Each call opens its own socket, which use closes even when send throws; resolve or send
     * failures are only logged, never rethrown.
     */
    suspend fun sendToHost(payload: String, host: String) = try {
        val data = payload.toByteArray()
        val addr = InetAddress.getByName(host)
        DatagramSocket().use { sock ->
            sock.send(DatagramPacket(data, data.size, addr, 19848))
        }
    } catch (e: Exception) {
        Log.w("AvaSyncOffsetPeer", "send failed to $host: ${e.javaClass.simpleName}: ${e.message}")
    }

    /**
     * Control-frame send. Uses the shared socket kept in [AudioTransport], creating
     * a new one when it is missing or closed, and returns whether `socket.send`
     * succeeded. Failures are logged.
     */
    suspend fun sendControl(host: String, payload: String): Boolean = try {
        val data = payload.toByteArray()
        // Lock on AudioTransport so concurrent callers see one stored socket rather than each
        // creating and storing their own.
        val sock = synchronized(AudioTransport) {
            AudioTransport.spareSocket?.takeIf { !it.isClosed } ?: DatagramSocket().also { AudioTransport.spareSocket = it }
        }
        // Same fixed port as sendToHost.
        sock.send(DatagramPacket(data, data.size, AudioTransport.resolveHost(host), 19848))
        true
    } catch (e: Exception) {
        Log.w("AvaVoiceTransport", "control send failed to $host: ${e.javaClass.simpleName} ${e.message}")
        false
    }

}
