package app.hostcache

// forgetHost of app.hostcache.HostExpiryCache, moved here unchanged. Out of the build: it reads the
// prefixes of an IntentAllowlist, which exists nowhere and which nothing explains; nothing calls it.

/** The waiting member of [HostExpiryCache]. */
object HostExpiryCacheWaiting {
    fun forgetHost(url: String) = with(HostExpiryCache) {
        // Remember which prefix matched
        matchedPrefix = IntentAllowlist.prefixes.firstOrNull { url.startsWith(it) }

        // Forget the host's expiry
        val host = normalizeHost(url)
        expiryByHost.remove(host)
    }
}
