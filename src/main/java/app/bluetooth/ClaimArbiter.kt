package app.bluetooth

import claims.ClaimMessageType
import java.util.concurrent.ConcurrentHashMap

/**
 * Decides between satellites which one a tracked phone is present at: each satellite that sees a phone claims it with
 * the RSSI it hears; the stronger signal keeps it, and on equal signals the smaller sender id, so every satellite agrees.
 * A phone yielded to another satellite stays yielded until that satellite releases it.
 */
class ClaimArbiter(private val selfId: String) {
    /** The phones this satellite claims (address as a number), with the RSSI of its claim. */
    private val held = ConcurrentHashMap<Long, Int>()

    /** The phones this satellite yielded, with the satellite it yielded each to. */
    private val yieldedTo = ConcurrentHashMap<Long, String>()

    /** The phone of the last claim this satellite yielded to. */
    @Volatile
    var lastYielded: Long? = null

    fun hold(address: Long, rssi: Int) {
        held[address] = rssi
    }

    /** Drops this satellite's claim; true when it held one. */
    fun drop(address: Long): Boolean = held.remove(address) != null

    fun isYielded(address: Long): Boolean = yieldedTo.containsKey(address)

    /**
     * Whether another satellite's claim outranks this satellite's claim of the same phone; the phone is then yielded to
     * it. A release of the satellite yielded to gives the phone back.
     */
    fun shouldYield(claim: ParsedClaimMessage): Boolean {
        if (claim.senderId == selfId) return false
        if (claim.kind == ClaimMessageType.RELEASE) {
            yieldedTo.remove(claim.address, claim.senderId)
            return false
        }
        val own = held[claim.address] ?: return false
        if (claim.rssi > own || (claim.rssi == own && claim.senderId < selfId)) {
            yieldedTo[claim.address] = claim.senderId
            lastYielded = claim.address
            return true
        }
        return false
    }
}
