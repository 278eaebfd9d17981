package app.ai.slice

/** A cached text together with its source. */
data class CacheEntry(val source: String, val text: String)
