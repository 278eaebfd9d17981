package velravo

import actions.StateAction
import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.SystemClock
import android.util.Log
import app.media.AppUtils
import app.voice.OpusDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The Velravo client: one WebSocket to a Velravo server. JSON messages (`{"type", "payload"}`)
 * carry the hello, the time sync and the stream's format, and the server's volume and mute;
 * binary messages carry the audio, each with the server time at which it plays (a type byte, the
 * 8-byte big-endian timestamp in µs, then the PCM, FLAC or Opus audio). The clock filter maps server
 * time to local time and the chunk queue holds the audio until then; [PlaybackSyncCoroutine] plays
 * it in time and corrects the sync, and [runVelravoClientLoop] runs the time heartbeat, the rate
 * control, the state push, the memory monitor and the watchdog.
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
    /** What the state push published last. */
    val state = MutableStateFlow(ClientState())
    val supportedCodecs = listOf("pcm", "flac", "opus")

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
    @Volatile var flacOutputBits = 2
    @Volatile var emptyFlacFrames = 0
    @Volatile var opusDecoder: OpusDecoder? = null
    @Volatile var opusKey: String? = null
    /** The running stream, from stream/start to stream/end. */
    @Volatile var activeStream: VelravoStream? = null

    // The writer loop's start path: a deadline before the next start, the wait for the clock, resyncs.
    @Volatile var resyncDeadlineUs = 0L
    @Volatile var awaitingSync = false
    @Volatile var awaitingSyncUntilUs = 0L
    @Volatile var resyncing = false
    @Volatile var resyncUntilUs = 0L
    @Volatile var lastLoopMs = 0L
    @Volatile var anchorUs = 0L
    @Volatile var pendingSettle = false
    @JvmField val clockState = ClockSynchronizer()
    @JvmField val rateController = PlaybackRateController(writer, chunkQueue)
    val audioFocus = AudioFocus(context)
    /** Set to play without holding audio focus. */
    @Volatile var skipFocus = false

    // What the writer loop measures and corrects: earliness, lateness, the sync offset, catch-up.
    @Volatile var missedTicks = 0L
    @Volatile var lastEarlyUs = 0L
    @Volatile var lastLatencyUs = 0L
    /** A fixed delay target in ms; 0 for automatic sync. */
    @Volatile var targetMs = 0L
    @Volatile var catchUpUs = 0L
    /** The static delay of the settings, in µs. */
    @Volatile var baselineUs = 0L
    @Volatile var offsetCorrectionUs = 0L
    @Volatile private var appliedOffsetUs = 0L
    @Volatile var offsetSeeded = false
    @Volatile var smoothedOffset = 0.0
    @Volatile var smoothedCorrection = 0.0
    @Volatile var syncStartUs = 0L
    @Volatile var lastSyncCheckUs = 0L
    /** Time samples of audio before this server time are not used; Long.MIN_VALUE for none. */
    @Volatile var minPlayUs = Long.MIN_VALUE
    @Volatile var lateFrameCount = 0L
    @Volatile var lastAlignCheckUs = 0L
    @Volatile var lateRunCount = 0
    @Volatile var lastDropMs = 0L
    @Volatile var lateStreak = 0
    @Volatile var lastCatchUpMs = 0L
    @Volatile var lastDroppedCount = 0L
    @Volatile var lastSample: EntitySync? = null
    @Volatile var lastWriteRealtimeMs = 0L
    @Volatile var lastNotifyMs = 0L
    @Volatile var lastReportedLatencyUs = -1L
    @Volatile var lastPlayedUs = 0L
    @Volatile private var lastWrittenMs = 0L
    @JvmField val outputStats = OutputStats()
    /** Frames written but not heard yet, at the last write. */
    @JvmField @Volatile var pendingFrames = 0L

    // The loops of runVelravoClientLoop: clock updates, the state queue and the watchdog's heartbeats.
    /** While a reset is pending (nonzero), the rate control stays reset. */
    @Volatile var pendingResetTime = 0L
    /** The clock offset before and after the last time sample. */
    @Volatile var referenceTime = 0L
    @Volatile var lastOffsetTime = Long.MIN_VALUE
    /** When the last chunk arrived, on the monotonic clock (µs). */
    @Volatile var lastChunkTime = 0L
    val stateQueue = LinkedBlockingQueue<BaseState>()
    @Volatile var lastStateTime = 0L
    @Volatile var lastStatsTime = System.currentTimeMillis()
    private val connectedAtMs = SystemClock.elapsedRealtime()

    /** Heard audio counts as flowing while no stream runs, and a stream's start as its first write: the watchdog gives a stream its time. */
    val lastPlaybackTime: Long
        get() = if (activeStream == null) System.currentTimeMillis() else lastWrittenMs

    /** The output the state push reports: its latency. */
    class OutputStats {
        @JvmField @Volatile var latencyUs = 0L
    }

    /** One stream of the server, from stream/start to stream/end; [source] gives its gain. */
    class VelravoStream(@JvmField val source: VelravoManager)

    private val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    fun connect() {
        if (!running.compareAndSet(false, true)) return
        connectionStateHolder.value = ConnectionState2.CONNECTING
        val socket = http.newWebSocket(Request.Builder().url(url).build(), VelravoSocketListener(this))
        // Until the socket opens, a disconnect gives the connect up: a replaced client greets no server.
        closeHandler = { socket.cancel() }
        startLoops()
    }

    /** Runs over the socket that a server opened to this client's inbound listen ([ConnectionRegistry]). */
    fun accept(handle: ClientSocketHandle) {
        if (!running.compareAndSet(false, true)) return
        textHandler = { handle.sendText(it as String) }
        binaryHandler = { handle.sendBinary(it as ByteArray); true }
        closeHandler = { handle.close(1000, it as String) }
        startLoops()
        logEvent("ws_open")
    }

    private fun startLoops() {
        scope.launch { PlaybackSyncCoroutine(this@VelravoClient, this).run() }
        for (kind in listOf(0, 1, 4)) scope.launch { runVelravoClientLoop(kind, this@VelravoClient) }
        // The state push waits on its queue, off the client's one thread.
        scope.launch(Dispatchers.IO) { runVelravoClientLoop(2, this@VelravoClient) }
    }

    fun disconnect(reason: String) {
        if (!running.compareAndSet(true, false)) return
        closeHandler?.invoke(reason)
        scope.cancel()
        stateQueue.offer(chunkQueue.snapshot())
        writer.release()
        releaseDecoders()
        audioFocus.abandon()
        chunkQueue.clear()
        connected = null
        emit(StateReducer(2))
        connectionStateHolder.value = ConnectionState2.DISCONNECTED
    }

    fun logEvent(event: String) {
        Log.i(TAG, event)
        if (event == "ws_open") {
            connectionStateHolder.value = ConnectionState2.CONNECTED
            // The full hello: roles, the formats of the settings' preferred format, buffer and artwork;
            // with the client id, as no pairing is asked for.
            sendMessage(AppUtils.buildClientInfo(context, clientId, name, false, manager.preferredFormat, true), "client/hello")
            emit(StateReducer(0))
        }
    }

    fun updateStatus(status: String) {
        state.update { it.copy(status = status) }
    }

    fun sendText(text: String): Boolean = textHandler?.invoke(text) == true

    fun sendBinary(data: ByteArray): Boolean = binaryHandler?.invoke(data) == true

    fun sendMessage(payload: JSONObject, type: String): Boolean =
        sendText(JSONObject().put("type", type).put("payload", payload).toString())

    /** Reports this player's volume and mute, and its output latency, to the server. */
    fun sendState() {
        sendMessage(
            JSONObject().put("volume", manager.volume.value).put("muted", manager.isMuted)
                .put("latency_ms", lastReportedLatencyUs.coerceAtLeast(0L) / 1000),
            "client/state",
        )
    }

    fun handleText(text: String) {
        val message = JSONObject(text)
        val payload = message.optJSONObject("payload") ?: JSONObject()
        when (message.optString("type")) {
            "server/hello" -> {
                connected = payload.optString("name", payload.optString("server_id"))
                emit(StateReducer(1))
                sendState()
                scope.launch { runVelravoClientLoop(3, this@VelravoClient) }
            }
            "server/time" -> {
                clockSync.addSample(
                    payload.getLong("client_transmitted"),
                    payload.getLong("server_received"),
                    payload.getLong("server_transmitted"),
                    nowUs(),
                )
                referenceTime = if (lastOffsetTime == Long.MIN_VALUE) clockSync.offsetUs else lastOffsetTime
                lastOffsetTime = clockSync.offsetUs
            }
            "stream/start" -> {
                codec = payload.optString("codec", "pcm")
                sampleRate = payload.getInt("sample_rate")
                channels = payload.getInt("channels")
                bitDepth = payload.optInt("bit_depth", 16)
                flacHeader = payload.optString("codec_header").ifEmpty { null }
                chunkQueue.clear()
                // The writer loop's start path makes the output for the new format.
                writer.release()
                anchorUs = 0L
                awaitingSync = !clockSync.isSynced
                awaitingSyncUntilUs = nowUs() + SYNC_WAIT_US
                syncStartUs = nowUs() + SYNC_WAIT_US
                emptyFlacFrames = 0
                activeStream = VelravoStream(manager)
                lastWrittenMs = System.currentTimeMillis()
                manager.playbackActive.value = true
            }
            "stream/end" -> {
                emit(StateReducer(4))
                activeStream = null
                manager.playbackActive.value = false
            }
            "server/command" -> when (payload.optString("command")) {
                "volume" -> manager.setStreamVolume(payload.getInt("volume"), false)
                "mute" -> manager.setMuted(payload.getBoolean("mute"), false)
            }
        }
    }

    /** One audio chunk: a type byte, the server timestamp (µs, big-endian) and the audio. */
    fun handleBinary(bytes: ByteArray) {
        if (bytes.size <= AudioChunk.HEADER_BYTES) return
        var timestampUs = 0L
        for (i in 1 until AudioChunk.HEADER_BYTES) timestampUs = (timestampUs shl 8) or (bytes[i].toLong() and 0xFF)
        val chunk = AudioChunk(timestampUs, bytes)
        synchronized(chunkQueue.queue) {
            chunkQueue.queue.add(chunk)
            chunkQueue.queuedBytes += chunk.sizeBytes
        }
        lastChunkTime = nowMicros()
    }

    /** The writer loop's queue snapshot goes to the state push, which takes the newest. */
    fun dispatch(action: StateAction) {
        stateQueue.clear()
        stateQueue.offer(action.snapshot)
    }

    /** Applies one change to the published state. */
    fun emit(reducer: (Any?) -> Any?) {
        state.update { reducer(it) as ClientState }
    }

    /** Enough to start: the clock is synced and audio is queued. */
    fun hasBufferedEnough(): Boolean = clockSync.isSynced && chunkQueue.size() > 0

    /** How uncertain the clock offset is (one standard deviation), in µs. */
    fun clockOffsetUs(): Long = clockSync.stdDev().toLong()

    /** The round trips' jitter, in µs. */
    val jitterUs: Long get() = clockSync.jitterUs.toLong()

    /** The local time (µs) at which the output plays now. */
    fun currentPlaybackUs(): Long = nowUs()

    /**
     * Waits until the audio written before is heard up to [playAtUs], so the next chunk is written
     * as its time comes; a requested flush drops what was written first.
     */
    suspend fun drainUntil(playAtUs: Long) {
        if (writer.flushRequested.getAndSet(false)) writer.flush()
        while (running.get()) {
            val waitUs = playAtUs - writer.delayUs() - nowUs()
            if (waitUs <= DRAIN_SLACK_US) return
            delay((waitUs / 1000L).coerceIn(1L, 20L))
        }
    }

    /**
     * The last write as a time sample: the server time of the audio heard now (from the output's
     * timestamp and the frames written since the sampled chunk) and whether the sample holds.
     */
    fun latestTimeSample(): Pair<Long, Boolean>? {
        val sample = lastSample ?: return null
        val stamp = writer.timestamp() ?: return null
        if (sampleRate <= 0) return null
        val heardUs = sample.timestampUs + (stamp.framePosition - sample.writtenFrames) * 1_000_000L / sampleRate +
            (nowUs() - stamp.nanoTime / 1000)
        return heardUs to (stamp.framePosition >= sample.writtenFrames)
    }

    /** The sync correction takes effect: later chunks are scheduled by it. */
    fun applyOffset() {
        appliedOffsetUs = offsetCorrectionUs
        Log.d(TAG, "sync offset ${offsetCorrectionUs / 1000} ms")
    }

    /** A chunk 220 to 500 ms late: the late audio goes and the loop resyncs to what follows. */
    fun handleLateChunk(maxLateUs: Long) {
        if (chunkQueue.dropStale(nowUs(), maxLateUs / 2) > 0) writer.flushRequested.set(true)
        resyncing = true
        resyncUntilUs = nowUs() + RESYNC_US
    }

    /** Trims the queue to audio at most [maxLateMs] late, under memory pressure. */
    fun trimJitterBuffer(keepRatio: Double, maxLateMs: Int, level: String) {
        val dropped = chunkQueue.dropStale(nowUs(), maxLateMs * 1000L)
        Log.w(TAG, "memory $level: jitter buffer trimmed by $dropped chunks (keep ratio $keepRatio)")
    }

    /** The watchdog found the stream stalled: the output starts again from the queued audio. */
    fun triggerRecovery(reason: String) {
        if (activeStream == null) return
        reportFault(reason)
        writer.flushRequested.set(true)
        anchorUs = 0L
        rateController.reset()
        writer.release()
        lastWrittenMs = System.currentTimeMillis()
    }

    fun reportFault(reason: String) {
        lastError = reason
        Log.w(TAG, "fault: $reason")
        updateStatus("fault: $reason")
    }

    /** Asks the server for PCM in place of a codec that does not decode here. */
    fun fallBackToPcm(reason: String, restartStream: Boolean) {
        Log.w(TAG, "requesting PCM: $reason")
        sendMessage(JSONObject().put("codec", "pcm").put("reason", reason).put("restart", restartStream), "stream/request-format")
    }

    fun releaseDecoders() {
        opusDecoder?.release()
        opusDecoder = null
        opusKey = null
        flacDecoder?.release()
        flacDecoder = null
        flacKey = null
    }

    /** The output's latency changed: the server hears of it. */
    fun onLatencyChanged() {
        outputStats.latencyUs = writer.latencyUs()
        sendState()
    }

    /** A quarter second of audio was written: the stream's progress is heard now. */
    fun onPlaybackTick() {
        updateStatus("playing")
    }

    /** [timestampUs], a chunk's server time, was written to the output. */
    fun recordPlayed(timestampUs: Long) {
        lastPlayedUs = timestampUs
        pendingFrames = (writer.writtenFrames.get() - writer.playedFrames.get()).coerceAtLeast(0L)
        lastWrittenMs = System.currentTimeMillis()
    }

    fun elapsedMs(): Long = SystemClock.elapsedRealtime() - connectedAtMs

    /** The chunk's Opus packet as PCM; nothing when it does not decode. */
    fun decodeOpus(chunk: AudioChunk): ByteArray = try {
        opusDecoder?.decode(chunk.pcm()) ?: ByteArray(0)
    } catch (e: Exception) {
        Log.w(TAG, "Opus chunk did not decode", e)
        ByteArray(0)
    }

    /** The chunk's FLAC frames as PCM; nothing when there is no decoder or the chunk does not decode. */
    fun decodeFlac(chunk: AudioChunk): ByteArray = try {
        flacDecoder?.decode(chunk.pcm()) ?: ByteArray(0)
    } catch (e: java.io.IOException) {
        Log.w(TAG, "FLAC chunk did not decode", e)
        ByteArray(0)
    }

    fun nowUs(): Long = nowMicros()

    fun toLocalUs(serverUs: Long): Long = clockSync.toLocal(serverUs) + appliedOffsetUs + baselineUs

    /** Holds audio focus for the stream's output. */
    class AudioFocus(context: Context) : AudioManager.OnAudioFocusChangeListener {
        private val audioManager = context.getSystemService(AudioManager::class.java)
        private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(AudioConstants.attributes).setOnAudioFocusChangeListener(this).build()
        @Volatile var focused = false

        fun requestFocus(): Boolean {
            focused = audioManager?.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            return focused
        }

        fun abandon() {
            audioManager?.abandonAudioFocusRequest(request)
            focused = false
        }

        override fun onAudioFocusChange(change: Int) {
            focused = change == AudioManager.AUDIOFOCUS_GAIN
        }
    }

    companion object {
        private const val TAG = "VelravoClient"
        /** Audio more than this late is not played. */
        private const val MAX_LATE_US = 200_000L
        private const val SYNC_WAIT_US = 500_000L
        private const val RESYNC_US = 2_000_000L
        private const val DRAIN_SLACK_US = 2_000L

        /** The local clock the chunk queue also reads: monotonic, in µs. */
        @JvmStatic
        fun nowMicros(): Long = System.nanoTime() / 1000

        /** The server the client plays from, as the state shows it. */
        @JvmStatic
        fun formatEndpoint(client: VelravoClient): String = client.url.substringAfter("://").substringBefore('/')

        /** The string under [key]; null when it is absent or JSON null. */
        @JvmStatic
        fun optStringOrNull(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)

        /** A repeat mode the server sent ("off", "one", "all", in any case); null for any other value. */
        @JvmStatic
        fun parseRepeatMode(value: String): String? = value.lowercase().takeIf { it in REPEAT_MODES }

        private val REPEAT_MODES = setOf("off", "one", "all")

        /** Logs what the watchdog needs to tell a stall apart. */
        @JvmStatic
        fun dumpDiagnostics(client: VelravoClient) {
            Log.w(TAG, "diagnostics: codec=${client.codec} queued=${client.chunkQueue.size()} written=${client.framesWritten} " +
                "delay=${client.writer.delayUs() / 1000}ms early=${client.lastEarlyUs / 1000}ms offset=${client.offsetCorrectionUs / 1000}ms " +
                "synced=${client.clockSync.isSynced} fault=${client.lastError}")
        }
    }
}
