package app.voice

import com.example.ava.services.VoiceSatelliteService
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

    /** The intercom of the running satellite, whose outgoing streams [stopStream], [isStreaming] and [keepAlive] reach. */
    private val hub get() = VoiceSatelliteService.instance?.intercom

    /** Ends the outgoing stream [sessionId]: its end goes to the peers. False when no such stream runs. */
    suspend fun stopStream(sessionId: Int): Boolean = hub?.sessionEndRoutine(sessionId) ?: false

    /** Whether an outgoing stream from [fromDeviceId] to one of [peerIds] is still registered. */
    fun isStreaming(fromDeviceId: String, peerIds: Set<String>): Boolean =
        hub?.outboundSessions?.values?.any { it.fromDeviceId == fromDeviceId && it.targets.any { target -> target.id in peerIds } } == true

    /** A stream reused: the call state shown is published again. */
    fun keepAlive() {
        hub?.refreshState()
    }

    /** Whether an answered call between [deviceId] and one of [peerIds] is open. */
    fun hasActiveCall(deviceId: String, peerIds: Set<String>): Boolean =
        sessions.values.any { it.mode == ActionType.Call && !it.pendingAnswer && it.toDeviceId == deviceId && it.fromDeviceId in peerIds }
}
