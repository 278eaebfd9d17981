package com.example.ava.mods

/**
 * The conversation handlers of the enabled mods, found once and kept until the set of enabled mods
 * changes.
 */
object ModConversationEngine {
    @Volatile
    var cachedHandlers: List<Any>? = null

    fun invalidateCache() {
        cachedHandlers = null
    }
}
