package app.wakeword2

import app.util.closeOnFailure
import android.content.Context
import android.os.SystemClock
import android.util.Log
import app.dispatch3.DispatchRunnable
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface

/**
 * Wake claims between satellites on the LAN: each device that hears the wake word sends a claim
 * with its score over UDP, collects the claims of the others and only the best one responds. A
 * device whose peer won holds off (the chorus session) while the peer's keepalives come.
 *
 * Messages are `TYPE|deviceId|timestamp|wakeKey|score` with TYPE AVA_WAKE (claim), AVA_WAKE_ALIVE
 * (keepalive) or AVA_WAKE_END (session end).
 */
object WakeWordArbiter {
    private const val TAG = "WakeWordArbiter"
    const val PORT = 19850
    /** Claims of one wake event lie this close together (device clocks differ a little). */
    private const val CLAIM_WINDOW_MS = 1500L
    private const val CLAIM_TTL_MS = 5000L

    @Volatile var initialized = false
    @Volatile var running = false
    @Volatile var appContext: Context? = null
    /** This device's id, resolved on the first arbitration. */
    @Volatile var deviceId = ""
    val localDeviceId: String get() = deviceId
    val selfId: String get() = deviceId
    val lock = Any()
    /** Claims heard from peers, pruned after [CLAIM_TTL_MS]. */
    @JvmField
    val entries = ArrayList<WakeClaim>()
    @Volatile var lastArbitratedKey = ""
    @Volatile var lastArbitrationElapsed = 0L
    @Volatile var lastWinnerScore = 0
    val chorusSession = ChorusSession()
    @JvmField @Volatile var seatHeld = false
    /** Where messages go; null sends to the broadcast address of each network interface. */
    @Volatile var peers: List<InetAddress>? = null
    /** Told the wake key when a peer's claim outranks the seat this device holds. */
    @Volatile var revokeListener: ((String) -> Unit)? = null
    private var socket: DatagramSocket? = null

    /** Opens the claim socket and starts listening to peers. */
    fun init(context: Context) {
        synchronized(lock) {
            if (initialized) return
            appContext = context.applicationContext
            try {
                val s = DatagramSocket(null).closeOnFailure {
                    reuseAddress = true
                    broadcast = true
                    soTimeout = 1000
                    bind(InetSocketAddress(PORT))
                }
                socket = s
                running = true
                initialized = true
                Thread(DispatchRunnable(s, 9), TAG).apply { isDaemon = true }.start()
            } catch (e: Exception) {
                Log.e(TAG, "cannot open claim socket", e)
            }
        }
    }

    fun shutdown() {
        synchronized(lock) {
            running = false
            initialized = false
            socket?.close()
            socket = null
        }
    }

    fun buildKey(wakeWord: String, wakeKey: String): String =
        wakeWord.trim().lowercase().replace(Regex("[\\s_|]+"), "_") + "/" + wakeKey.replace("|", "_")

    /** The best claim per peer for [key] near [now], this device left out. */
    fun collectClaims(now: Long, deviceId: String, key: String): List<ChorusClaim> = synchronized(lock) {
        entries.filter { it.wakeKey == key && it.deviceId != deviceId && Math.abs(it.timestamp - now) <= CLAIM_WINDOW_MS }
            .groupBy { it.deviceId }
            .map { (id, claims) ->
                val best = claims.maxBy { it.score }
                ChorusClaim(id, best.timestamp, best.score)
            }
    }

    /** Highest score wins; then the earlier claim; then the smaller id, so every device agrees. */
    fun pickWinner(deviceId: String, timestamp: Long, score: Int, claims: List<ChorusClaim>): String {
        val all = claims + ChorusClaim(deviceId, timestamp, score)
        return all.sortedWith(compareByDescending<ChorusClaim> { it.score }.thenBy { it.timestamp }.thenBy { it.deviceId })
            .first().deviceId
    }

    /** Sends this device's claim; false when it could not be sent. */
    fun tryClaim(deviceId: String, timestamp: Long, key: String, score: Int): Boolean =
        sendWake(score, timestamp, "AVA_WAKE", deviceId, key)

    fun publishAlive(selfId: String, now: Long, wakeKey: String) {
        sendWake(0, now, "AVA_WAKE_ALIVE", selfId, wakeKey)
    }

    fun setSeatHeld(held: Boolean) {
        seatHeld = held
    }

    /** Tells the peers this device's session for [key] is over. */
    fun releaseSeat(key: String) {
        sendWake(0, System.currentTimeMillis(), "AVA_WAKE_END", deviceId, key)
    }

    fun endSession(key: String) {
        chorusSession.end()
        Log.d(TAG, "chorus session ended key=$key")
    }

    @JvmStatic
    fun sendWake(score: Int, time: Long, type: String, deviceId: String, key: String): Boolean {
        val s = socket ?: return false
        val data = "$type|$deviceId|$time|$key|$score".toByteArray(Charsets.UTF_8)
        var sent = false
        for (address in peers ?: broadcastAddresses()) {
            try {
                s.send(DatagramPacket(data, data.size, address, PORT))
                sent = true
            } catch (e: Exception) {
                Log.w(TAG, "send to $address failed: ${e.message}")
            }
        }
        return sent
    }

    private fun broadcastAddresses(): List<InetAddress> =
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.interfaceAddresses.mapNotNull { address -> address.broadcast } }

    fun parseMessage(msg: String, type: String): WakeClaim? {
        val parts = msg.split('|')
        if (parts.size != 5 || parts[0] != type) return null
        val timestamp = parts[2].toLongOrNull() ?: return null
        val score = parts[4].toIntOrNull() ?: return null
        return WakeClaim(parts[1], timestamp, parts[3], score, SystemClock.elapsedRealtime())
    }

    fun parseSessionEnd(msg: String): WakeClaim? = parseMessage(msg, "AVA_WAKE_END")

    fun recordClaim(claim: WakeClaim) {
        synchronized(lock) { entries.add(claim) }
    }

    /** A peer's claim that outranks the seat this device holds for the same wake revokes it. */
    fun handleClaim(claim: WakeClaim) {
        if (seatHeld && claim.wakeKey == lastArbitratedKey && claim.score > lastWinnerScore) {
            Log.d(TAG, "seat outranked by ${claim.deviceId} score=${claim.score} > $lastWinnerScore")
            revokeListener?.invoke(claim.wakeKey)
        }
    }

    /** Drops claims older than [CLAIM_TTL_MS]; the caller holds [lock]. */
    fun pruneClaims(nowElapsed: Long) {
        entries.removeAll { nowElapsed - it.receivedAtElapsed > CLAIM_TTL_MS }
    }
}
