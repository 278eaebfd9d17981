package app.bluetooth

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun broadcastClaimPacket(
    advertiser: BlePresenceAdvertiser,
    payload: ByteArray,
) {
    try {
        // The socket is closed after sending. Any failure stops the remaining addresses and is
        // logged, not rethrown.
        DatagramSocket().use { socket ->
            socket.broadcast = true
            advertiser.broadcastAddresses().forEach { address ->
                socket.send(
                    DatagramPacket(
                        payload,
                        payload.size,
                        address,
                        advertiser.port
                    )
                )
            }
        }
    } catch (e: Exception) {
        Log.w("BluetoothPresence", "Failed to broadcast claim packet", e)
    }
}

internal suspend fun listenForClaims(
    advertiser: BlePresenceAdvertiser,
    scope: CoroutineScope,
) {
    try {
        // Created unbound so reuseAddress is set before bind, where it must take effect.
        val socket = DatagramSocket(null).apply {
            reuseAddress = true
            broadcast = true
            bind(java.net.InetSocketAddress(advertiser.port))
        }
        // Closing this socket makes receive throw SocketException, which ends the loop quietly.
        advertiser.udpSocket = socket
        // Buffer is reused for every packet. Datagrams over 256 bytes are truncated.
        val buf = ByteArray(256)
        // Cancellation is seen only between packets, since receive blocks.
        while (scope.isActive) {
            val packet = DatagramPacket(buf, buf.size)
            socket.receive(packet)
            // Unparseable packets are skipped.
            val claim = parseClaim(String(packet.data, 0, packet.length, Charsets.UTF_8)) ?: continue
            if (advertiser.claimArbiter?.shouldYield(claim) == true) {
                Log.i("BluetoothPresence", "Yielded claim ${claim.address} to ${claim.senderId}")
                advertiser.releaseClaim()
            }
        }
    } catch (_: SocketException) {
        Log.d("BluetoothPresence", "UDP socket closed")
    } catch (e: Exception) {
        Log.w("BluetoothPresence", "UDP listener error", e)
    }
}
