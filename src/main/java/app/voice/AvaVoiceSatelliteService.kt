package app.voice

import app.util.closeOnFailure
import android.media.AudioManager
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import voice.CallEvents

/** The outgoing sessions of this device by session id, while they run (their begin is resent while registered). */
internal val callIntents = ConcurrentHashMap<Int, OutboundSession>()

/**
 * The LAN intercom of this satellite: it listens for peers' commands on
 * [DatagramProtocol.OP_PORT] and their audio on [DatagramProtocol.AUDIO_PORT], collects each
 * inbound session's audio and, when the session ends, hands it to the message board or plays it;
 * it sends voice messages to peers in the same wire format. A call rings on the callee until it
 * answers by calling back; both legs then stream Opus audio until one side hangs up (its end).
 */
class AvaVoiceSatelliteService(val deviceId: String, val deviceName: String) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
    val inboundSessions get() = VoiceSatelliteConfig.sessions
    val outboundSessions get() = callIntents
    /** The peers this intercom has heard from, the targets the voice-message screen lists. */
    val knownPeers = MutableStateFlow<List<VoiceDevice>>(emptyList())
    /** Ids of the peers in an answered call. */
    val stateHolder = MutableStateFlow<Set<String>>(emptySet())
    internal val transport = AudioTransport
    private var opSocket: DatagramSocket? = null
    private var audioSocket: DatagramSocket? = null
    private val earlyFrames = HashMap<Int, MutableList<DecodedFrame>>()

    fun start() {
        val op = bind(DatagramProtocol.OP_PORT)
        val audio = bind(DatagramProtocol.AUDIO_PORT)
        opSocket = op
        audioSocket = audio
        launch { receive(op) { packet -> onCommand(String(packet.data, 0, packet.length), packet.address.hostAddress.orEmpty()) } }
        launch { receive(audio) { packet -> onAudio(packet.data, packet.length) } }
        CandidateEndpoint.enabled.set(true)
        CandidateEndpoint.reuseEnabled.set(true)
        Log.i(TAG, "intercom listening on ${DatagramProtocol.OP_PORT}/${DatagramProtocol.AUDIO_PORT}")
    }

    fun stop() {
        CandidateEndpoint.enabled.set(false)
        CandidateEndpoint.reuseEnabled.set(false)
        RingbackPlayer.stop()
        outboundSessions.values.forEach { it.recorder.stop() }
        outboundSessions.clear()
        opSocket?.close()
        audioSocket?.close()
        CallEvents.incoming.value = null
        cancel()
    }

    private fun bind(port: Int): DatagramSocket = DatagramSocket(null).closeOnFailure {
        reuseAddress = true
        bind(InetSocketAddress(port))
    }

    private fun receive(socket: DatagramSocket, handle: (DatagramPacket) -> Unit) {
        val buffer = ByteArray(65535)
        while (!socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
                handle(packet)
            } catch (e: Exception) {
                if (!socket.isClosed) Log.w(TAG, "receive failed: " + e.message)
            }
        }
    }

    private fun onCommand(text: String, host: String) {
        // Text notices (NAME|fields) share the port with the JSON envelopes.
        if (!text.startsWith("{")) return
        val message = JSONObject(text)
        val sessionId = message.optInt("session_id")
        when (message.optString("type")) {
            "begin" -> {
                if (message.optString("to") != deviceId) return
                val mode = AvaVoiceProtocol.modeOf(message)
                val delayMinutes = message.optInt("delay_minutes", 0)
                val now = System.currentTimeMillis()
                val session = InboundSession(
                    sessionId = sessionId,
                    fromDeviceId = message.optString("from"),
                    fromName = message.optString("from_name"),
                    toDeviceId = message.optString("to"),
                    sampleRate = message.optInt("sample_rate", AvaVoiceProtocol.SAMPLE_RATE),
                    mode = mode,
                    delayMinutes = delayMinutes,
                    deliverAtMs = now + delayMinutes * 60_000L,
                    sourceHost = host,
                    pendingAnswer = mode == ActionType.Call,
                    frames = ConcurrentSkipListMap(),
                    totalBytes = AtomicLong(0L),
                    lastActivityMs = AtomicLong(now),
                    opusDecoder = if (mode == ActionType.Call) OpusDecoder() else null,
                    lastSequence = -1,
                )
                // A call from a peer this device is calling is that peer's answer: both legs connect.
                val ringing = if (mode == ActionType.Call) outboundSessions.values.firstOrNull { out ->
                    out.mode == ActionType.Call && !out.recorderStarted.get() && out.targets.any { it.id == session.fromDeviceId }
                } else null
                // Audio that came in before this begin is taken into the session.
                val early = synchronized(earlyFrames) {
                    inboundSessions[sessionId] = if (ringing != null) session.copy(pendingAnswer = false) else session
                    earlyFrames[sessionId]
                }
                VoiceSatelliteConfig.scheduleIdleCheck(sessionId, IDLE_TIMEOUT_MS)
                knownPeers.update { peers -> peers.filter { it.id != session.fromDeviceId } + VoiceDevice(session.fromDeviceId, session.fromName, host, VoiceDeviceType.UNKNOWN) }
                Log.d(TAG, "inbound begin session=$sessionId from=${session.fromDeviceId} mode=$mode")
                if (ringing != null) {
                    RingbackPlayer.stop()
                    startCallPlayer(sessionId, session.sampleRate)
                    startOutbound(ringing)
                    stateHolder.update { it + session.fromDeviceId }
                } else if (session.pendingAnswer) {
                    CallEvents.incoming.value = session
                }
                if (early != null) synchronized(earlyFrames) {
                    earlyFrames.remove(sessionId)?.forEach { addFrame(inboundSessions[sessionId] ?: return, it) }
                }
            }
            "end" -> launch {
                val session = inboundSessions[sessionId] ?: return@launch
                // Audio comes on its own port: wait briefly for the byte count the end names.
                val expected = message.optLong("bytes", 0L)
                val deadline = System.currentTimeMillis() + END_WAIT_MS
                while (session.totalBytes.get() < expected && System.currentTimeMillis() < deadline) delay(10)
                inboundSessions.remove(sessionId)
                if (session.mode == ActionType.Call) {
                    CallEvents.incoming.compareAndSet(session, null)
                    // The peer hung up: its leg stops playing and this device's leg to it ends.
                    VoiceSatelliteConfig.players.remove(sessionId)?.release()
                    stateHolder.update { it - session.fromDeviceId }
                    outboundSessions.values.filter { out -> out.mode == ActionType.Call && out.targets.any { it.id == session.fromDeviceId } }
                        .forEach { endOutbound(it.sessionId) }
                    return@launch
                }
                val envelope = AvaVoiceProtocol.envelopeOf(message)
                val bytes = session.totalBytes.get()
                val holder = CameraEntityHolder(
                    sessionId = sessionId,
                    fromDeviceId = session.fromDeviceId,
                    fromName = session.fromName,
                    toDeviceId = session.toDeviceId,
                    totalBytes = bytes,
                    durationMs = (envelope.ms ?: 0).toLong(),
                    sampleRate = session.sampleRate,
                    mode = session.mode,
                    channels = session.channels,
                    status = SessionStatus.Started,
                )
                Log.d(TAG, "inbound end session=$sessionId bytes=$bytes")
                val frames = session.frames.values.toList()
                // The board keeps the message for its replays.
                if (VoiceSatelliteConfig.boardReady.get()) {
                    ScopeCaches.sessions[sessionId] = AvaVoiceMessageBoardEntry(sessionId, session.sampleRate, bytes, holder.durationMs, frames)
                }
                boardInboundSession(session, holder, bytes, frames)
            }
        }
    }

    private fun onAudio(data: ByteArray, length: Int) {
        val frame = AvaVoiceProtocol.decodePacket(data, length) ?: return
        synchronized(earlyFrames) {
            val session = inboundSessions[frame.sessionId]
            if (session != null && !earlyFrames.containsKey(frame.sessionId)) {
                addFrame(session, frame)
                return
            }
            // The begin may still be on its way on the command port, or its early audio not yet taken in.
            if (earlyFrames.size >= MAX_EARLY_SESSIONS) earlyFrames.clear()
            earlyFrames.getOrPut(frame.sessionId) { ArrayList() }.add(frame)
        }
    }

    private fun addFrame(session: InboundSession, frame: DecodedFrame) {
        val pcm = if (frame.format == AvaVoiceProtocol.FORMAT_OPUS) session.opusDecoder?.decode(frame.payload) ?: return else frame.payload
        // An answered call plays as it arrives; a message is kept until its end.
        val player = if (session.mode == ActionType.Call) VoiceSatelliteConfig.players[frame.sessionId] else null
        if (player != null) player.enqueueAudio(pcm) else if (session.mode != ActionType.Call) session.frames[frame.sequence] = pcm
        session.totalBytes.addAndGet(pcm.size.toLong())
        session.lastActivityMs.set(System.currentTimeMillis())
        session.lastSequence = frame.sequence
    }

    /** Sends [pcm] (16 kHz mono 16-bit) to [target] as one voice message; false when the begin could not be sent. */
    suspend fun sendVoiceMessage(target: VoiceDevice, pcm: ByteArray): Boolean =
        sendPcmToBoardPeers(listOf(target), pcm, 0, deviceId, deviceName) != null

    /** Calls [target]: its device rings until it answers by calling back. Returns the session id, null when the call did not start. */
    suspend fun startCall(target: VoiceDevice): Int? = sessionStartRoutine(0, ActionType.Call, deviceId, deviceName, listOf(target))

    /** Answers the ringing call [sessionId]: its audio plays and a call leg back to the caller starts. */
    suspend fun answerCall(sessionId: Int): Boolean {
        val session = inboundSessions[sessionId] ?: return false
        if (session.mode != ActionType.Call || !session.pendingAnswer) return false
        inboundSessions[sessionId] = session.copy(pendingAnswer = false)
        startCallPlayer(sessionId, session.sampleRate)
        stateHolder.update { it + session.fromDeviceId }
        CallEvents.incoming.compareAndSet(session, null)
        startCall(VoiceDevice(session.fromDeviceId, session.fromName, session.sourceHost, VoiceDeviceType.UNKNOWN))
        return true
    }

    /** Ends every call leg of this device and stops playing the peers' legs. */
    suspend fun hangUp() {
        outboundSessions.values.filter { it.mode == ActionType.Call }.forEach { endOutbound(it.sessionId) }
        inboundSessions.values.filter { it.mode == ActionType.Call }.forEach { session ->
            inboundSessions.remove(session.sessionId)
            VoiceSatelliteConfig.players.remove(session.sessionId)?.release()
        }
        stateHolder.value = emptySet()
        CallEvents.incoming.value = null
    }

    private fun startCallPlayer(sessionId: Int, sampleRate: Int) {
        val player = VoiceStreamPlayer(sessionId, sampleRate)
        VoiceSatelliteConfig.players.put(sessionId, player)?.release()
        if (!player.start()) VoiceSatelliteConfig.players.remove(sessionId)?.release()
    }

    /** Starts the microphone of [session]: each frame goes to every target, Opus-encoded when the encoder runs. */
    fun startOutbound(session: OutboundSession): Boolean {
        if (!session.recorderStarted.compareAndSet(false, true)) return true
        return session.recorder.start { frame ->
            val encoded = session.opusEncoder?.encode(frame, 0, frame.size)
            val payload = encoded ?: frame
            val format = if (encoded != null) AvaVoiceProtocol.FORMAT_OPUS else AvaVoiceProtocol.FORMAT_PCM16
            val packet = AvaVoiceProtocol.encodePacket(session.sessionId, session.sequence++, 0, payload, payload.size, 0, format)
            session.totalBytes += frame.size
            for (target in session.targets) transport.sendAudio(target.host, packet)
        }
    }

    private suspend fun endOutbound(sessionId: Int) {
        sessionEndRoutine(sessionId)
    }

    /** The call state shown: the peers in an answered call. */
    fun refreshState() = publishActivePeers()

    fun publishActivePeers() {
        stateHolder.value = inboundSessions.values.filter { it.mode == ActionType.Call && !it.pendingAnswer }.map { it.fromDeviceId }.toSet()
    }

    /** An outgoing call silences the incoming one's ring. */
    fun stopInboundRinging() {
        CallEvents.incoming.value = null
    }

    /** With no call leg of this device left, the peers' call audio stops. */
    fun releaseMedia() {
        if (outboundSessions.values.any { it.mode == ActionType.Call }) return
        inboundSessions.values.filter { it.mode == ActionType.Call }.forEach { VoiceSatelliteConfig.players.remove(it.sessionId)?.release() }
    }

    /** The call's audio settings go back to normal playback. */
    fun resetAudio() {
        val audio = CandidateEndpoint.settings?.getSystemService(AudioManager::class.java) ?: return
        if (audio.mode == AudioManager.MODE_IN_COMMUNICATION) audio.mode = AudioManager.MODE_NORMAL
    }

    /** Resends an outgoing call's begin messages to the targets that have not connected, while the call is registered. */
    internal val apiClient = BeginRetry()

    internal inner class BeginRetry {
        suspend fun postFilteredRetry(sessionId: Int, messages: List<Triple<String, String, String>>) {
            for ((targetId, host, begin) in messages) {
                if (VoiceSatelliteConfig.hasActiveCall(deviceId, setOf(targetId))) continue
                launch { retrySend(sessionId, VoiceDevice(targetId, targetId, host, VoiceDeviceType.UNKNOWN), begin) }
            }
        }
    }

    companion object {
        private const val TAG = "AvaVoiceSessionHub"
        /** 20 ms of 16 kHz mono 16-bit audio per packet. */
        private const val FRAME_BYTES = 640
        private const val IDLE_TIMEOUT_MS = 30_000L
        private const val END_WAIT_MS = 500L
        private const val MAX_EARLY_SESSIONS = 16
    }
}
