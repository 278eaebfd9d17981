package app.wakeword2

import android.os.SystemClock

/**
 * A peer's wake session as this device sees it: held while the peer's claims and keepalives keep
 * coming, stale once none came for [STALE_MS].
 */
class ChorusSession {
    private var peerActive = false
    private var heldAtElapsed = 0L

    /** Takes or refreshes the hold; true when it was not held before. */
    @Synchronized
    fun hold(): Boolean {
        val wasHeld = heldAtElapsed != 0L
        heldAtElapsed = SystemClock.elapsedRealtime()
        return !wasHeld
    }

    /** Marks a peer session as started; true when one was already running. */
    @Synchronized
    fun startPeerSession(): Boolean {
        val hadSession = peerActive
        peerActive = true
        return hadSession
    }

    /** Ends a hold that went stale; true when it did. */
    @Synchronized
    fun expireIfStale(): Boolean {
        if (heldAtElapsed == 0L || SystemClock.elapsedRealtime() - heldAtElapsed < STALE_MS) return false
        end()
        return true
    }

    @Synchronized
    fun end() {
        peerActive = false
        heldAtElapsed = 0L
    }

    @Synchronized
    fun isHeld(): Boolean = heldAtElapsed != 0L

    companion object {
        /** Peers send a keepalive every 4 s while they listen. */
        const val STALE_MS = 10_000L
    }
}
