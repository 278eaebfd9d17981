package app.ava.work

/** URL helpers for the addresses Home Assistant reports. */
object AppPreferences {
    /**
     * An absolute http(s) URL as it is, without trailing slashes; a relative path joined to [base];
     * null when neither applies.
     */
    fun resolveUrl(raw: String, base: String?): String? {
        val url = raw.trim()
        if (url.isEmpty()) return null
        if (url.startsWith("http://") || url.startsWith("https://")) return url.trimEnd('/')
        if (url.startsWith("/") && !base.isNullOrBlank()) return base.trim().trimEnd('/') + url
        return null
    }
}
