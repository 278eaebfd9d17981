package app.voice

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The LAN intercom of this satellite: it listens for peers' commands on
 * [DatagramProtocol.OP_PORT] and their audio on [DatagramProtocol.AUDIO_PORT], collects each
 * inbound session's audio and, when the session ends, hands it to the message board or plays it;
 * it sends voice messages to peers in the same wire format.
 */
class AvaVoiceSatelliteService(val deviceId: String, val deviceName: String) : CoroutineScope {
    override val coroutineContext = SupervisorJob() + Dispatchers.IO
    val inboundSessions get() = VoiceSatelliteConfig.sessions
    internal val transport = AudioTransport
    private var opSocket: DatagramSocket? = null
    private var audioSocket: DatagramSocket? = null

    fun start() {
        val op = bind(DatagramProtocol.OP_PORT)
        val audio = bind(DatagramProtocol.AUDIO_PORT)
        opSocket = op
        audioSocket = audio
        launch { receive(op) { packet -> onCommand(String(packet.data, 0, packet.length), packet.address.hostAddress.orEmpty()) } }
        launch { receive(audio) { packet -> onAudio(packet.data, packet.length) } }
        Log.i(TAG, "intercom listening on ${DatagramProtocol.OP_PORT}/${DatagramProtocol.AUDIO_PORT}")
    }

    fun stop() {
        opSocket?.close()
        audioSocket?.close()
        cancel()
    }

    private fun bind(port: Int): DatagramSocket = DatagramSocket(null).apply {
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
        val message = JSONObject(text)
        val sessionId = message.optInt("session_id")
        when (message.optString("type")) {
            "begin" -> {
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
                inboundSessions[sessionId] = session
                VoiceSatelliteConfig.scheduleIdleCheck(sessionId, IDLE_TIMEOUT_MS)
                Log.d(TAG, "inbound begin session=$sessionId from=${session.fromDeviceId} mode=$mode")
            }
            "end" -> launch {
                val session = inboundSessions[sessionId] ?: return@launch
                // Audio comes on its own port: wait briefly for the byte count the end names.
                val expected = message.optLong("bytes", 0L)
                val deadline = System.currentTimeMillis() + END_WAIT_MS
                while (session.totalBytes.get() < expected && System.currentTimeMillis() < deadline) delay(10)
                inboundSessions.remove(sessionId)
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
                boardInboundSession(session, holder, bytes, session.frames.values.toList())
            }
        }
    }

    private fun onAudio(data: ByteArray, length: Int) {
        val frame = AvaVoiceProtocol.decodePacket(data, length) ?: return
        val session = inboundSessions[frame.sessionId] ?: return
        val pcm = if (frame.format == AvaVoiceProtocol.FORMAT_OPUS) session.opusDecoder?.decode(frame.payload) ?: return else frame.payload
        session.frames[frame.sequence] = pcm
        session.totalBytes.addAndGet(pcm.size.toLong())
        session.lastActivityMs.set(System.currentTimeMillis())
        session.lastSequence = frame.sequence
    }

    /** Sends [pcm] (16 kHz mono 16-bit) to [target] as one voice message; false when the begin could not be sent. */
    suspend fun sendVoiceMessage(target: VoiceDevice, pcm: ByteArray): Boolean {
        val sessionId = Random.nextInt(1, Int.MAX_VALUE)
        val begin = AvaVoiceProtocol.buildBeginMessage(sessionId, deviceId, deviceName, target.id, ActionType.Intercom, 0)
        if (transport.sendEnvelope(target.host, begin) !is Frame.Ok) return false
        var sequence = 0
        var offset = 0
        while (offset < pcm.size) {
            val length = minOf(FRAME_BYTES, pcm.size - offset)
            transport.sendAudio(target.host, AvaVoiceProtocol.encodePacket(sessionId, sequence++, offset, pcm, length, 0))
            offset += length
        }
        val durationMs = pcm.size * 1000L / (AvaVoiceProtocol.SAMPLE_RATE * 2)
        transport.sendEnvelope(target.host, AvaVoiceProtocol.buildEndMessage(sessionId, pcm.size.toLong(), durationMs, deviceId, target.id))
        Log.d(TAG, "outbound message session=$sessionId to=${target.id} bytes=${pcm.size}")
        return true
    }

    companion object {
        private const val TAG = "AvaVoiceSessionHub"
        /** 20 ms of 16 kHz mono 16-bit audio per packet. */
        private const val FRAME_BYTES = 640
        private const val IDLE_TIMEOUT_MS = 30_000L
        private const val END_WAIT_MS = 500L
    }
}
