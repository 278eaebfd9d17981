/*
 * Plays streamed 16-bit mono PCM at 16 kHz through an AudioTrack. start tears down any earlier
 * playback, builds and plays a new track, then launches a coroutine that moves chunks from
 * pendingChunks onto the track. enqueue feeds that queue only while active, and stop cancels the
 * jobs, clears the queue and releases the track. reportPlaybackChunk forwards chunk levels to
 * GainFadeController only while the session captured at start is still current.
 */
package app.voice2

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.util.Log

import com.example.ava.audio.PlaybackReferenceBus
import com.example.ava.services.QuickWakeFabService

import app.audio.GainFadeController
import pcm.PcmLevel
import playback.PlaybackUsage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Streams assistant reply PCM (16 kHz, mono, 16-bit) to an AudioTrack through a bounded queue.
 */
class VoiceAssistantPcmPlayer {
    /**
     * SupervisorJob keeps one failed job from cancelling the scope, so later starts can still
     * launch feed jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val trackLock = Any()
    var track: AudioTrack? = null
    val active = AtomicBoolean(false)
    /**
     * Lets the feed loop end once the queue is empty and this is set; start and stop both reset it
     * to false.
     */
    val stopped = AtomicBoolean(false)
    val pendingChunks = LinkedBlockingQueue<ByteArray>()
    var feedJob: Job? = null
    var drainJob: Job? = null
    /** Total frames written to the audio track during this playback. */
    val framesWritten = AtomicLong(0L)
    private var referenceWriter: PlaybackReferenceBus.Writer? = null

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null

    @Volatile private var volume: Float = 1f

    /**
     * Session of [GainFadeController] captured when playback started; -1 while stopped.
     */
    @Volatile
    private var activeAudioSource: Int = -1

    /**
     * Reports the level of a played chunk and its queue latency to [GainFadeController]
     * while this playback still belongs to the controller's current session.
     */
    fun reportPlaybackChunk(data: ByteArray, offset: Int, length: Int, writtenBytes: Long, playedBytes: Long) {
        // Fewer than two bytes hold no complete 16-bit sample to measure.
        if (length < 2) {
            return
        }
        val session = activeAudioSource
        // stop sets the session to -1, and a newer fade generation also mismatches, so chunks from
        // stale playback are ignored.
        if (GainFadeController.enabled && session == GainFadeController.generation) {
            val buffer = ByteBuffer.wrap(data, offset, length).order(ByteOrder.LITTLE_ENDIAN)
            // Maps RMS onto 0..1 with 2200 as full scale: an RMS of 1100 gives 0.5, and 4400
            // clamps to 1.
            val level = (PcmLevel.rms(buffer) / 2200.0).toFloat().coerceIn(0f, 1f)
            var latencyMs = 0L
            // A negative playedBytes leaves latency at 0; for example, 64000 written and 48000
            // played leaves 16000 bytes, or 500 ms.
            if (playedBytes >= 0L) {
                // 16 kHz mono 16-bit PCM is 32000 bytes per second.
                latencyMs = (writtenBytes - playedBytes).coerceAtLeast(0L) * 1000L / 32000
            }
            // The last argument is the chunk's duration; a 3200-byte chunk gives 100 ms.
            GainFadeController.enqueueFade(session, latencyMs, level, length * 1000L / 32000)
            QuickWakeFabService.feedAudioLevel(level)
        }
    }

    /**
     * Stores the clamped volume and applies it to the current [AudioTrack].
     */
    fun setVolume(v: Float) {
        val clamped = v.coerceIn(0f, 1f)
        volume = clamped
        synchronized(trackLock) {
            runCatching {
                track?.setVolume(clamped)
            }
        }
    }

    fun start(): Boolean {
        stop(notifyStop = false)
        // The floor of 7680 bytes holds 240 ms of audio at 32000 bytes per second.
        val min = AudioTrack.getMinBufferSize(
            SAMPLE_RATE_HZ,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        ).coerceAtLeast(7680)
        // A construction failure is logged and makes start return false, with track still null
        // from the earlier stop.
        val t = try {
            // API 23 and later builds the track with the current PlaybackUsage and the speech
            // content type; older devices use the music stream.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(PlaybackUsage.current)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build(),
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setSampleRate(SAMPLE_RATE_HZ)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build(),
                    )
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(min)
                    .build()
            } else {
                @Suppress("DEPRECATION")
                AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    SAMPLE_RATE_HZ,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    min,
                    AudioTrack.MODE_STREAM,
                )
            }
        } catch (e: Exception) {
            Log.e("VoiceAssistantPcmPlayer", "AudioTrack init failed: ${e.message}")
            null
        } ?: return false
        track = t
        stopped.set(false)
        framesWritten.set(0L)
        referenceWriter = PlaybackReferenceBus.createWriter(
            SAMPLE_RATE_HZ,
            1,
        )
        // active goes true before play, so enqueue accepts chunks from here on. A failed play is
        // undone by stop and returns false without calling onStart.
        active.set(true)
        try {
            t.play()
        } catch (e: Exception) {
            Log.e("VoiceAssistantPcmPlayer", "AudioTrack play failed: ${e.message}")
            stop(notifyStop = false)
            return false
        }
        runCatching { t.setVolume(volume) }
        onStart?.invoke()
        // Remember which fade session this playback belongs to.
        activeAudioSource = GainFadeController.generation
        // The 30 ms poll timeout lets the loop recheck active and track. In stream mode, write
        // blocks until the track takes the data, which paces the loop.
        feedJob = scope.launch {
            while (active.get() && track != null) {
                val chunk = pendingChunks.poll(30L, TimeUnit.MILLISECONDS)
                val tr = track ?: break
                if (chunk == null) {
                    if (stopped.get()) break
                    continue
                }
                tr.write(chunk, 0, chunk.size)
                // 16-bit mono PCM is 2 bytes per frame.
                framesWritten.addAndGet(chunk.size.toLong() / 2L)
            }
        }
        return true
    }

    fun stop(notifyStop: Boolean) {
        // Clearing active first stops enqueue from adding chunks and ends the feed loop; the -1
        // makes reportPlaybackChunk ignore further chunks.
        active.set(false)
        activeAudioSource = -1
        stopped.set(false)
        drainJob?.cancel()
        drainJob = null
        feedJob?.cancel()
        feedJob = null
        referenceWriter = null
        pendingChunks.clear()
        val t = track
        if (t != null) {
            try {
                t.stop()
            } catch (e: Exception) {
            }
        }
        // Nulling and releasing under trackLock means setVolume sees either a track not yet
        // released or null.
        synchronized(trackLock) {
            track = null
            t?.let {
                try {
                    it.release()
                } catch (e: Exception) {
                }
            }
        }
        // onStop fires only when the caller asks; start passes false so a restart does not signal
        // a stop.
        if (notifyStop) {
            onStop?.invoke()
        }
    }

    fun enqueue(pcm: ByteArray) {
        if (!active.get() || pcm.isEmpty()) {
            return
        }
        // Drops the oldest chunks so that at most MAX_PENDING wait; with 256 queued, the oldest is
        // removed before the new one is added.
        while (pendingChunks.size >= MAX_PENDING) {
            pendingChunks.poll()
        }
        pendingChunks.offer(pcm)
    }

    private companion object {
        const val SAMPLE_RATE_HZ = 16000
        const val MAX_PENDING = 256
    }
}
