package app.scrcpy

/** The status of each app window's screen session, by session key ([app.bridge.TaskDispatcher] kind 22). */
object ScrcpySessions {
    class Status(val text: String, val active: Boolean)

    val sessions = java.util.concurrent.ConcurrentHashMap<String, Status>()

    @JvmStatic
    fun update(sessionKey: String, text: String, active: Boolean) {
        sessions[sessionKey] = Status(text, active)
    }
}
