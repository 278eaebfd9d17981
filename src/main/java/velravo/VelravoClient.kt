package velravo

import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The Velravo client: one WebSocket to a Velravo server. JSON messages (`{"type", "payload"}`)
 * carry the hello, the time sync and the stream's format, and the server's volume and mute;
 * binary messages carry the audio, each with the server time at which it plays (a type byte, the
 * 8-byte big-endian timestamp in µs, then the samples). The clock filter maps server time to
 * local time, the chunk queue holds the audio until then, and the writer plays it.
 */
class VelravoClient(
    @JvmField val context: Context,
    private val manager: VelravoManager,
    val url: String,
    val clientId: String,
    val name: String,
) {
    @JvmField val running = AtomicBoolean(false)
    val scope = CoroutineScope(SupervisorJob() + VelravoDispatchers.dispatcher)
    @JvmField val clockSync = ClockFilter()
    @JvmField val chunkQueue = TimestampedQueue(clockSync, false, MAX_LATE_US)
    @JvmField val writer = AudioTrackWriter()
    val connectionStateHolder = MutableStateFlow(ConnectionState2.DISCONNECTED)
    val status = MutableStateFlow("")
    val supportedCodecs = listOf("pcm", "flac")

    /** The server's name once it answered the hello, else null. */
    @Volatile var connected: String? = null
    @Volatile var lastError: String? = null
    @Volatile var textHandler: ((Any?) -> Any?)? = null
    @Volatile var binaryHandler: ((Any?) -> Any?)? = null
    @Volatile var closeHandler: ((Any?) -> Any?)? = null

    @Volatile var codec: String? = null
    @Volatile var sampleRate = 0
    @Volatile var channels = 0
    @Volatile var bitDepth = 16
    @Volatile var framesWritten = 0L
    /** The FLAC stream header of stream/start (base64), and the decoder built for it and the format. */
    @Volatile var flacHeader: String? = null
    @Volatile var flacDecoder: FlacDecoder? = null
    @Volatile var flacKey: String? = null

    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    fun connect() {
        if (!running.compareAndSet(false, true)) return
        connectionStateHolder.value = ConnectionState2.CONNECTING
        http.newWebSocket(Request.Builder().url(url).build(), VelravoSocketListener(this))
        scope.launch { playLoop() }
    }

    fun disconnect(reason: String) {
        if (!running.compareAndSet(true, false)) return
        closeHandler?.invoke(reason)
        scope.cancel()
        writer.release()
        chunkQueue.clear()
        connected = null
        connectionStateHolder.value = ConnectionState2.DISCONNECTED
    }

    fun logEvent(event: String) {
        Log.i(TAG, event)
        if (event == "ws_open") {
            connectionStateHolder.value = ConnectionState2.CONNECTED
            sendMessage(
                JSONObject()
                    .put("client_id", clientId)
                    .put("name", name)
                    .put("supported_codecs", org.json.JSONArray(supportedCodecs)),
                "client/hello",
            )
        }
    }

    fun updateStatus(status: String) {
        this.status.value = status
    }

    fun sendText(text: String): Boolean = textHandler?.invoke(text) == true

    fun sendBinary(data: ByteArray): Boolean = binaryHandler?.invoke(data) == true

    fun sendMessage(payload: JSONObject, type: String): Boolean =
        sendText(JSONObject().put("type", type).put("payload", payload).toString())

    /** Reports this player's volume and mute to the server. */
    fun sendState() {
        sendMessage(JSONObject().put("volume", manager.volume.value).put("muted", manager.isMuted), "client/state")
    }

    fun handleText(text: String) {
        val message = JSONObject(text)
        val payload = message.optJSONObject("payload") ?: JSONObject()
        when (message.optString("type")) {
            "server/hello" -> {
                connected = payload.optString("name", payload.optString("server_id"))
                updateStatus("server/hello")
                sendState()
                scope.launch { timeLoop() }
            }
            "server/time" -> clockSync.addSample(
                payload.getLong("client_transmitted"),
                payload.getLong("server_received"),
                payload.getLong("server_transmitted"),
                nowUs(),
            )
            "stream/start" -> {
                codec = payload.optString("codec", "pcm")
                sampleRate = payload.getInt("sample_rate")
                channels = payload.getInt("channels")
                bitDepth = payload.optInt("bit_depth", 16)
                flacHeader = payload.optString("codec_header").ifEmpty { null }
                chunkQueue.clear()
                writer.format = if (codec == "flac") flacFormat() else SourceFormat(bitDepth, 2, 0)
                writer.configure(sampleRate, channels)
                manager.playbackActive.value = true
            }
            "stream/end" -> {
                updateStatus("stream/end")
                manager.playbackActive.value = false
            }
            "server/command" -> when (payload.optString("command")) {
                "volume" -> manager.setStreamVolume(payload.getInt("volume"), false)
                "mute" -> manager.setMuted(payload.getBoolean("mute"), false)
            }
        }
    }

    /** One audio chunk: a type byte, the server timestamp (µs, big-endian) and the samples. */
    fun handleBinary(bytes: ByteArray) {
        if (bytes.size <= HEADER_BYTES) return
        var timestampUs = 0L
        for (i in 1 until HEADER_BYTES) timestampUs = (timestampUs shl 8) or (bytes[i].toLong() and 0xFF)
        val chunk = AudioChunk(timestampUs, bytes.copyOfRange(HEADER_BYTES, bytes.size))
        synchronized(chunkQueue.queue) {
            chunkQueue.queue.add(chunk)
            chunkQueue.queuedBytes += chunk.sizeBytes
        }
    }

    /** Sends client/time quickly until the clock is synced, then once a second. */
    private suspend fun timeLoop() {
        while (scope.isActive && running.get()) {
            sendMessage(JSONObject().put("client_transmitted", nowUs()), "client/time")
            delay(if (clockSync.isSynced) 1000L else 50L)
        }
    }

    /**
     * Plays each chunk at its server timestamp: once the clock is synced, the head chunk is
     * written when its local time less the writer's delay comes; chunks later than [MAX_LATE_US]
     * are dropped by the queue.
     */
    private suspend fun playLoop() {
        while (scope.isActive && running.get()) {
            if (!clockSync.isSynced || codec !in supportedCodecs || !writer.ready.get()) {
                delay(10)
                continue
            }
            val head = chunkQueue.snapshot().headTimestampUs
            if (head == null) {
                delay(5)
                continue
            }
            val waitUs = toLocalUs(head) - writer.delayUs() - nowUs()
            if (waitUs > 1000L) {
                // At most 20 ms at a time: a new stream may bring an earlier head.
                delay((waitUs / 1000L).coerceAtMost(20L))
                continue
            }
            val chunk = chunkQueue.pollReady(nowUs(), MAX_LATE_US) ?: continue
            val pcm = if (codec == "flac") decodeFlac(chunk) else chunk.pcm()
            if (pcm.isNotEmpty() && writer.ensurePlaying() && writer.write(pcm)) framesWritten++
        }
    }

    /** Builds the FLAC decoder for a new format or header and gives its output format. */
    private fun flacFormat(): SourceFormat {
        val key = "$sampleRate:$channels:$bitDepth:${flacHeader ?: ""}"
        if (flacDecoder == null || flacKey != key) {
            flacDecoder = null
            try {
                flacDecoder = FlacDecoder(sampleRate, channels, bitDepth, flacHeader, null)
                flacKey = key
            } catch (t: Throwable) {
                Log.e(TAG, "Failed to create FLAC decoder", t)
                return SourceFormat(bitDepth, 2, 0)
            }
        }
        val decoder = flacDecoder!!
        return SourceFormat(decoder.bitDepth, decoder.outputEncoding)
    }

    /** The chunk's FLAC frames as PCM; nothing when there is no decoder or the chunk does not decode. */
    fun decodeFlac(chunk: AudioChunk): ByteArray = try {
        flacDecoder?.decode(chunk.pcm()) ?: ByteArray(0)
    } catch (e: java.io.IOException) {
        Log.w(TAG, "FLAC chunk did not decode", e)
        ByteArray(0)
    }

    fun nowUs(): Long = nowMicros()

    fun toLocalUs(serverUs: Long): Long = clockSync.toLocal(serverUs)

    companion object {
        private const val TAG = "VelravoClient"
        private const val HEADER_BYTES = 9
        /** Audio more than this late is not played. */
        private const val MAX_LATE_US = 200_000L

        /** The local clock the chunk queue also reads: monotonic, in µs. */
        @JvmStatic
        fun nowMicros(): Long = System.nanoTime() / 1000
    }
}
