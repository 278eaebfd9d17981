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

    /** When the conversation a mod holds ends (elapsed-realtime ms); 0 while none is held. */
    @Volatile
    var conversationDeadline = 0L

    /** Ends the conversation a mod holds at once (a peer satellite took the wake); the reason is logged. */
    fun revokeCurrent(reason: String) {
        conversationDeadline = 0L
        android.util.Log.i("ModConversationEngine", "conversation revoked reason=$reason")
    }

    /** Ends the mod's conversation once its time is up; true when it has ended (or none is held). */
    fun expireIfNeeded(): Boolean {
        val deadline = conversationDeadline
        if (deadline != 0L && android.os.SystemClock.elapsedRealtime() < deadline) return false
        conversationDeadline = 0L
        return true
    }
}
