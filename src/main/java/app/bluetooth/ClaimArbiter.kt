package app.bluetooth

import claims.ClaimMessageType
import java.util.concurrent.ConcurrentHashMap

/**
 * Decides between satellites which one a tracked phone is present at: each satellite that sees a phone claims it with
 * the RSSI it hears; the stronger signal keeps it, and on equal signals the smaller sender id, so every satellite agrees.
 */
class ClaimArbiter(private val selfId: String) {
    /** The phones this satellite claims (address as a number), with the RSSI of its claim. */
    private val held = ConcurrentHashMap<Long, Int>()

    fun hold(address: Long, rssi: Int) {
        held[address] = rssi
    }

    /** Drops this satellite's claim; true when it held one. */
    fun drop(address: Long): Boolean = held.remove(address) != null

    /** Whether another satellite's claim outranks this satellite's claim of the same phone. */
    fun shouldYield(claim: ParsedClaimMessage): Boolean {
        if (claim.kind != ClaimMessageType.CLAIM || claim.senderId == selfId) return false
        val own = held[claim.address] ?: return false
        return claim.rssi > own || (claim.rssi == own && claim.senderId < selfId)
    }
}
