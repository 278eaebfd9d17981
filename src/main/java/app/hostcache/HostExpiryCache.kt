/*
 * Stores, for each lowercase host parsed from a URL, a deadline EXPIRY_MS after its latest
 * markHost call, in a concurrent map where later marks overwrite earlier ones.
 */
package app.hostcache

import java.net.URI
import java.util.concurrent.ConcurrentHashMap

object HostExpiryCache {
    // Marks 30 minutes ahead
    private const val EXPIRY_MS = 1800000L

    // host -> expiry timestamp
    val expiryByHost = ConcurrentHashMap<String, Long>()

    @Volatile
    var matchedPrefix: String? = null

    fun normalizeHost(url: String): String {
        val fromUri = try { URI(url).host } catch (_: Throwable) { null }
        return fromUri?.lowercase()
            ?.takeIf { it.isNotBlank() }
            ?: url
    }

    fun markHost(url: String) {
        val now = System.currentTimeMillis()
        val host = normalizeHost(url)
        expiryByHost[host] = now + EXPIRY_MS
    }

    // forgetHost waits in HostExpiryCache.waiting.kt.
}
