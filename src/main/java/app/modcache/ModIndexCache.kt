package app.modcache

/** The index of the enabled mods' entries; version -1 makes the next reader build it again. */
object ModIndexCache {
    @Volatile
    var version: Int = -1
}

/** The last looked-up mod entry; a null id makes the next lookup search again. */
object ModLookupCache {
    @Volatile
    var cachedId: String? = null

    @Volatile
    var cachedEntry: Any? = null
}
