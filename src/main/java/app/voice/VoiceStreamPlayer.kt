/*
 * Plays one session's PCM16 mono stream: enqueueAudio buffers chunks in a byte-capped queue, while
 * start() opens an AudioTrack, takes one PlaybackReferenceBus reference and launches pumpWrites
 * and a progress loop on playbackScope. Progress and drain checks compare the track's head
 * position, doubled into bytes, with the target from setTarget, so neither can finish before
 * setTarget is called. The track is read under lock, and release() tears everything down once,
 * after which start and enqueueAudio do nothing.
 */
package app.voice

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Build
import android.util.Log
import com.example.ava.audio.PlaybackReferenceBus
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Plays streamed PCM16 mono audio for one voice session through an [AudioTrack]
 * and publishes the playback progress.
 */
class VoiceStreamPlayer(
    private val sessionId: Int,
    private val sampleRate: Int,
    internal val gain: Float = 1.35f,
) {
    companion object {
        private const val TAG = "AvaVoiceStreamPlayer"
        // Inbound queue cap; the oldest chunks are dropped beyond it.
        private const val MAX_QUEUED_BYTES = 2_500_000L
        /**
         * Floor for the track buffer, which also replaces the negative error codes that
         * getMinBufferSize can return.
         */
        private const val MIN_TRACK_BUFFER_BYTES = 7_680
    }

    internal var track: AudioTrack? = null

    /**
     * Set once by release(), and checked by start, enqueueAudio and the progress loop so they stop
     * working.
     */
    internal val released = AtomicBoolean(false)

    private val rootScope = SupervisorJob()
    internal val playbackScope = CoroutineScope(rootScope + Dispatchers.IO)
    internal val lock = Any()
    /**
     * Counts every enqueued byte and is never reduced when enqueueAudio drops chunks for the cap.
     */
    private val bytesWritten = AtomicLong(0L)
    internal val featuredCounter = AtomicLong(0L)
    /**
     * Target length compared with the head position times two, so it is in bytes; setTarget keeps
     * it at least 1.
     */
    private val totalSamples = AtomicLong(0L)
    private val targetSet = AtomicBoolean(false)
    internal val pendingChunks = LinkedBlockingQueue<ByteArray>()
    internal val queuedBytes = AtomicLong(0L)
    /**
     * True while this player holds its PlaybackReferenceBus reference, so acquire and release pair
     * up at most once.
     */
    private val busAcquired = AtomicBoolean(false)
    internal var pendingWriter: PlaybackReferenceBus.Writer? = null
    private var progressJob: Job? = null
    private var feedJob: Job? = null

    /**
     * Every 32 ms publishes position over target, clamped to 0..1 and 0 before a target exists;
     * once the target is set and reached it forces 1 and exits. Example: 8,000 frames gives 16,000
     * bytes, which is about 0.33 of a 48,000-byte target.
     */
    internal suspend fun pumpProgress() {
        while (playbackScope.isActive && !released.get()) {
            val total = totalSamples.get()

            val ratio = if (total > 0L) {
                ((getPlaybackPosition() ?: 0L).toFloat() / total).coerceIn(0f, 1f)
            } else {
                0f
            }

            ProgressFlows.levelFlow.value = ratio.coerceIn(0f, 1f)

            if (targetSet.get() && isDrained()) {
                ProgressFlows.levelFlow.value = 1f
                break
            }

            delay(32)
        }
    }

    /**
     * Polls every 20 ms until the queue is empty and the track is drained; after the deadline it
     * returns isDrained() alone, without checking the queue.
     */
    suspend fun awaitDrained(timeoutMs: Long): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMs

        while (System.currentTimeMillis() < deadline) {
            if (pendingChunks.isEmpty() && isDrained()) return true
            delay(20)
        }

        return isDrained()
    }

    /**
     * A missing track counts as position Long.MAX_VALUE, so once a target is set this is true
     * before start() and after release().
     */
    fun isDrained(): Boolean =
        targetSet.get() && (getPlaybackPosition() ?: Long.MAX_VALUE) >= totalSamples.get()

    /**
     * A positive totalBytes wins; otherwise a positive totalMs is converted, e.g. 1,500 ms at
     * 16,000 Hz gives 1,500 × 16,000 / 1,000 × 2 = 48,000 bytes, and with both non-positive the
     * target is 1 byte.
     */
    fun setTarget(totalBytes: Long, totalMs: Long) {
        totalSamples.set(totalBytes.coerceAtLeast(1L))
        targetSet.set(true)

        if (totalBytes <= 0L && totalMs > 0L) {
            totalSamples.set((totalMs * sampleRate / 1000 * 2).coerceAtLeast(1L))
        }
    }

    /**
     * Head position counts frames, and one mono PCM16 frame is 2 bytes, hence the doubling; it
     * returns null with no track or when the query throws.
     */
    fun getPlaybackPosition(): Long? = synchronized(lock) {
        track?.let { active ->
            try {
                active.playbackHeadPosition.toLong() * 2L
            } catch (_: Throwable) {
                null
            }
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────

    /**
     * Stops playback and frees the AudioTrack and the coroutines; later calls do nothing.
     */
    fun release() {
        if (!released.compareAndSet(false, true)) return

        progressJob?.cancel()
        feedJob?.cancel()

        val playbackTrack = track
        if (playbackTrack != null) {
            try { playbackTrack.stop() } catch (_: Exception) {}
        }
        // Clearing and releasing the track under the same lock keeps getPlaybackPosition from
        // querying a released track.
        synchronized(lock) {
            track = null
            if (playbackTrack != null) try { playbackTrack.release() } catch (_: Exception) {}
        }
        pendingWriter = null
        if (busAcquired.compareAndSet(true, false)) PlaybackReferenceBus.release()

        pendingChunks.clear()
        queuedBytes.set(0)

        rootScope.cancel()
        Log.d(TAG, "released session=$sessionId")
    }

    // ── AudioTrack ────────────────────────────────────────────────────────

    fun start(): Boolean {
        if (released.get()) return false

        val minBuf = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
        ).coerceAtLeast(MIN_TRACK_BUFFER_BYTES)

        val newTrack = try {
            // API 23 and above use the builder with media usage and speech content; older devices
            // use the deprecated constructor on STREAM_MUSIC.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioTrack.Builder()
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                    )
                    .setAudioFormat(
                        AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    )
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(minBuf)
                    .build()
            } else {
                @Suppress("DEPRECATION")
                AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    sampleRate,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    minBuf,
                    AudioTrack.MODE_STREAM,
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "AudioTrack init failed session=$sessionId: ${e.message}")
            null
        }
        if (newTrack == null) return false
        track = newTrack

        pendingWriter = PlaybackReferenceBus.createWriter(sampleRate, 1)
        // Each player holds at most one reference on the bus.
        if (busAcquired.compareAndSet(false, true)) {
            PlaybackReferenceBus.acquire()
        }
        try {
            newTrack.setVolume(1.0f)
            newTrack.play()
        } catch (e: Exception) {
            Log.e(TAG, "AudioTrack play failed session=$sessionId: ${e.message}")
            // A failed play undoes the bus reference and the track, so the player is left
            // unstarted and start() can run again.
            if (busAcquired.compareAndSet(true, false)) PlaybackReferenceBus.release()
            try { newTrack.release() } catch (_: Exception) {}
            track = null
            return false
        }

        progressJob = playbackScope.launch { pumpProgress() }
        // Drains the queued chunks into the track (PlaybackPump).
        feedJob = playbackScope.launch { pumpWrites() }

        return true
    }

    /**
     * Buffer inbound PCM, dropping the oldest queued chunks while the queue would
     * exceed its byte cap.
     */
    fun enqueueAudio(data: ByteArray) {
        if (released.get()) return

        // Example: 2,400,000 bytes queued plus a 200,000-byte chunk is 2,600,000, so the oldest
        // chunks are dropped until it fits; if the queue empties first, the chunk is still kept
        // even when it alone exceeds the cap.
        while (queuedBytes.get() + data.size > MAX_QUEUED_BYTES) {
            val dropped = pendingChunks.poll() ?: break
            queuedBytes.addAndGet(-dropped.size.toLong())
        }

        if (pendingChunks.offer(data)) {
            queuedBytes.addAndGet(data.size.toLong())
            bytesWritten.addAndGet(data.size.toLong())
        }
    }

}
