/*
 * Starts an outbound session to a set of target devices and returns its id, or null when it cannot
 * start. A call first reuses an open call from the same device that shares any target. A call to
 * someone already connected inbound skips ringing and adds the other connected callers as targets.
 * The session is registered and begin messages go to every target; then either ringback plays
 * while the call waits, or streaming starts at once, and if that fails the session is removed and
 * end messages with zero totals are sent.
 */
package app.voice

import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlin.random.Random
import kotlinx.coroutines.launch

internal suspend fun AvaVoiceSatelliteService.sessionStartRoutine(maxDurationMinutes: Int, mode: ActionType, fromDeviceId: String, fromName: String, targets: List<VoiceDevice>): Int? {
        // Nothing is registered or sent when CandidateEndpoint.reuseEnabled is false or the target
        // list is empty.
        if (!CandidateEndpoint.reuseEnabled.get() || targets.isEmpty()) {
            return null
        }
        val targetIds = targets.map { it.id }.toSet()
        if (mode == ActionType.Call) {
            // One shared target id is enough: calling A and B while a call to A is open returns
            // that call's id and sends nothing.
            val existing = outboundSessions.entries.firstOrNull { (_, session) ->
                session.mode == ActionType.Call &&
                    session.fromDeviceId == fromDeviceId &&
                    session.targets.any { target -> target.id in targetIds }
            }
            if (existing != null) {
                Log.d("AvaVoiceSessionHub", "outbound call reusing session=${existing.key} peers=$targetIds")
                refreshState()
                return existing.key
            }
        }
        var skipRingingPath = false
        if (mode == ActionType.Call) {
            // True when any target already has an answered inbound call to this device, so the
            // call joins that conversation instead of ringing.
            skipRingingPath = targets.any { target ->
                inboundSessions.values.any { session ->
                    session.mode == ActionType.Call &&
                        !session.pendingAnswer &&
                        session.fromDeviceId == target.id &&
                        session.toDeviceId == fromDeviceId
                }
            }
        }
        // When joining and media is not busy, other answered inbound callers with a known host,
        // excluding this device and the targets, are put before the targets once each so they also
        // receive the begin message.
        val effectiveTargets = if (skipRingingPath && !CandidateEndpoint.mediaBusy.get()) {
            inboundSessions.values
                .filter { session ->
                    session.mode == ActionType.Call &&
                        !session.pendingAnswer &&
                        session.fromDeviceId != fromDeviceId &&
                        session.fromDeviceId !in targetIds &&
                        session.sourceHost.isNotBlank()
                }
                .distinctBy { session -> session.fromDeviceId }
                .map { session ->
                    VoiceDevice(
                        id = session.fromDeviceId,
                        name = session.fromName,
                        host = session.sourceHost,
                        type = VoiceDeviceType.UNKNOWN
                    )
                } + targets
        } else {
            targets
        }
        // Always positive, from 1 up to Int.MAX_VALUE - 1; it also tags the mic capture as its
        // reference session.
        val initialSessionId = Random.nextInt(1, Int.MAX_VALUE)
        // Calls get an Opus encoder only if it reports itself available; other cases carry null.
        val encoder = if (mode == ActionType.Call) OpusEncoder().takeIf { it.isAvailable } else null
        val capture = MicCaptureSource(mode == ActionType.Call, referenceSessionId = initialSessionId)
        if (mode == ActionType.Call) {
            CandidateEndpoint.reset()
        }
        val session = OutboundSession(
            sessionId = initialSessionId,
            fromDeviceId = fromDeviceId,
            fromName = fromName,
            targets = effectiveTargets,
            recorder = capture,
            mode = mode,
            delayMinutes = maxDurationMinutes.coerceIn(0, 1440),
            opusEncoder = encoder
        )
        // Registered before any message goes out, so refreshState and the end routine can find it
        // by this id.
        outboundSessions[initialSessionId] = session
        refreshState()
        // Use the initialized session ID for subsequent steps
        val sessionId = initialSessionId
        // Messages are built once as (id, host, payload) so the same list feeds both the direct
        // sends and the retry post.
        val messages = effectiveTargets.map { target ->
            Triple(
                target.id,
                target.host,
                AvaVoiceProtocol.buildBeginMessage(
                    sessionId = sessionId,
                    fromDeviceId = fromDeviceId,
                    fromName = fromName,
                    targetId = target.id,
                    mode = mode,
                    delayMinutes = session.delayMinutes
                )
            )
        }
        for (message in messages) {
            transport.sendEnvelope(message.second, message.third)
        }
        if (mode == ActionType.Call) {
            // The retry post runs in its own coroutine, so this routine does not wait for it.
            launch {
                apiClient.postFilteredRetry(sessionId, messages)
            }
        }
        // A fresh call rings: inbound ringing stops and, under the RingbackPlayer lock, any
        // current ringback is replaced when settings are present.
        if (mode == ActionType.Call && !skipRingingPath) {
            stopInboundRinging()
            synchronized(RingbackPlayer) {
                val context = CandidateEndpoint.settings
                if (context != null) {
                    RingbackPlayer.stop()
                    val audio = CuePlayer(context, Handler(Looper.getMainLooper()))
                    audio.playSound("asset:///sounds/voice_call_ringback.wav")
                    RingbackPlayer.current = audio
                    Log.d("AvaVoiceRingback", "ringback started")
                }
            }
            Log.d("AvaVoiceSessionHub", "outbound call ringing session=$sessionId targets=${targets.size}")
            // Returns while still ringing; startOutbound is not called on this path.
            return sessionId
        }
        if (startOutbound(session)) {
            Log.d("AvaVoiceSessionHub", "outbound started session=$sessionId targets=${effectiveTargets.size}")
            if (mode == ActionType.Call) {
                stopInboundRinging()
            }
            return sessionId
        }
        // Failure path: undo the registration and, for calls, release media, then tell each
        // effective target the session ended with zero bytes and zero duration.
        outboundSessions.remove(sessionId)
        if (mode == ActionType.Call) {
            releaseMedia()
            resetAudio()
        }
        for (target in effectiveTargets) {
            transport.sendEnvelope(
                target.host,
                AvaVoiceProtocol.buildEndMessage(
                    sessionId = sessionId,
                    bytes = 0L,
                    durationMs = 0L,
                    fromDeviceId = fromDeviceId,
                    targetId = target.id
                )
            )
        }
        return null
    }
