package app.voice

/**
 * What an intercom session is: a one-way voice message ([Intercom]) or a two-way call ([Call]).
 * [key] is the name stored in preferences and sent on the wire.
 */
enum class ActionType(val key: String) {
    Intercom("intercom"),
    Call("call");

    companion object {
        /** The type stored under [key] (see PersistVoiceModeJob); a missing or unknown key is [Intercom]. */
        fun fromStoredName(key: String?): ActionType = entries.firstOrNull { it.key == key } ?: Intercom
    }
}
