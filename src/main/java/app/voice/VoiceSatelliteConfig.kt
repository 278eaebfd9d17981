package app.voice

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The inbound side of the intercom: open sessions and their players by session id, whether the
 * message board takes new messages, and the idle checks that drop silent sessions.
 */
object VoiceSatelliteConfig {
    val sessions = ConcurrentHashMap<Int, InboundSession>()
    val players = ConcurrentHashMap<Int, VoiceStreamPlayer>()
    val boardReady = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Drops the session after [timeoutMs] without audio (see awaitIdleSessionRelease). */
    fun scheduleIdleCheck(sessionId: Int, timeoutMs: Long) {
        scope.launch { awaitIdleSessionRelease(timeoutMs, sessionId) }
    }

    /** Whether an answered call between [deviceId] and one of [peerIds] is open. */
    fun hasActiveCall(deviceId: String, peerIds: Set<String>): Boolean =
        sessions.values.any { it.mode == ActionType.Call && !it.pendingAnswer && it.toDeviceId == deviceId && it.fromDeviceId in peerIds }
}
