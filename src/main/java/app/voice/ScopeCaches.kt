package app.voice

import java.util.concurrent.ConcurrentHashMap

/** The message board's replay players by session id (VoiceCoroutine.ReplayEntry). */
object ScopeCaches {
    val pending = ConcurrentHashMap<Int, VoiceStreamPlayer>()
}
