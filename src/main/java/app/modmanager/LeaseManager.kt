/*
 * Checks a token against the volatile current lease using the injected clock; only this class can
 * replace that lease.
 */
package app.modmanager

import java.util.concurrent.atomic.AtomicLong

class LeaseManager(private val clock: () -> Long) {
    companion object {
        private val generationCounter = AtomicLong(1)
    }

    @Volatile var currentLease: Lease? = null
        private set
    val issuedCount: AtomicLong = AtomicLong(0)

    fun isTokenValid(token: String): Boolean {
        val l = currentLease ?: return false
        // The lease is valid only strictly before its expiry: for an expiresAtMs of 1000, a clock
        // reading of 999 passes and 1000 fails.
        return !token.isBlank() && l.token == token && clock() < l.expiresAtMs
    }
}
