package app.voice

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The message board's stored messages ([sessions]) and replay players ([pending]) by session id,
 * and the scope the replays (VoiceCoroutine.ReplayEntry) run in.
 */
object ScopeCaches {
    @JvmField val sessions = ConcurrentHashMap<Int, AvaVoiceMessageBoardEntry>()
    val pending = ConcurrentHashMap<Int, VoiceStreamPlayer>()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
