package velravo

import android.media.AudioFormat
import android.media.AudioTimestamp
import android.media.AudioTrack
import android.media.PlaybackParams
import android.util.Log
import app.audio2.AudioEffectProcessor
import app.audio2.EqSource
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The Velravo client's audio output: one streaming [AudioTrack] for the current stream's format.
 * Each written buffer gets Velravo's equalizer and the volume and mute of [filter] in software
 * before it reaches the track.
 */
class AudioTrackWriter {
    /** True while a track for the configured format exists. */
    @JvmField val ready = AtomicBoolean(false)
    /** True while the track plays. */
    @JvmField val running = AtomicBoolean(false)
    /** Set when the audio written so far is to be dropped before the next write. */
    @JvmField val flushRequested = AtomicBoolean(false)
    @JvmField val writtenFrames = AtomicLong(0)
    @JvmField val playedFrames = AtomicLong(0)
    @JvmField @Volatile var format: SourceFormat = SourceFormat(16, 2)
    @JvmField @Volatile var filter: PlaybackGain? = null
    /** The RMS level (0 to 1) of the last buffer written. */
    @Volatile var level = 0f
    private val equalizer = AudioEffectProcessor(EqSource.VELRAVO)
    private var track: AudioTrack? = null
    private var sampleRate = 0
    private var channels = 0
    private var frameBytes = 4

    /** Creates the track for [sampleRate] and [channels] in the current [format] and starts it; an unchanged format keeps it. */
    @Synchronized
    fun configure(sampleRate: Int, channels: Int) {
        val encoding = when (format.resolveEncoding()) {
            SampleEncoding.INT16_LE -> AudioFormat.ENCODING_PCM_16BIT
            SampleEncoding.INT24_PACKED_LE -> AudioFormat.ENCODING_PCM_24BIT_PACKED
            SampleEncoding.INT32_LE -> AudioFormat.ENCODING_PCM_32BIT
            SampleEncoding.IEEE_FLOAT32_LE -> AudioFormat.ENCODING_PCM_FLOAT
        }
        val bytes = bytesPerSample()
        if (track != null && sampleRate == this.sampleRate && channels == this.channels && bytes * channels == frameBytes) return
        release()
        val mask = if (channels == 1) AudioFormat.CHANNEL_OUT_MONO else AudioFormat.CHANNEL_OUT_STEREO
        val audioFormat = AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(mask).setEncoding(encoding).build()
        val minBuffer = AudioTrack.getMinBufferSize(sampleRate, mask, encoding).coerceAtLeast(sampleRate * channels * bytes / 10)
        try {
            track = AudioTrack.Builder()
                .setAudioAttributes(AudioConstants.attributes)
                .setAudioFormat(audioFormat)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .setBufferSizeInBytes(minBuffer)
                .build()
        } catch (e: Exception) {
            Log.e(TAG, "AudioTrack for ${sampleRate}Hz/$channels not created", e)
            return
        }
        this.sampleRate = sampleRate
        this.channels = channels
        frameBytes = bytes * channels
        writtenFrames.set(0)
        playedFrames.set(0)
        equalizer.reset()
        ready.set(true)
        ensurePlaying()
    }

    /** Applies the current format: a track of another sample size is made again. */
    fun applyConfig() {
        if (track != null) configure(sampleRate, channels)
    }

    /** Starts the track if it is not playing; false without a track. */
    fun ensurePlaying(): Boolean {
        val t = track ?: return false
        if (t.playState != AudioTrack.PLAYSTATE_PLAYING) t.play()
        running.set(true)
        return true
    }

    /** Writes one buffer of PCM with the current equalizer and gain; false when the track refuses it. */
    fun write(pcm: ByteArray): Boolean {
        val t = track ?: return false
        val data = applyGain(pcm)
        val written = t.write(ByteBuffer.wrap(data), data.size, AudioTrack.WRITE_BLOCKING)
        if (written < 0) return false
        writtenFrames.addAndGet((written / frameBytes).toLong())
        playedFrames.set(t.playbackHeadPosition.toLong())
        return true
    }

    /** How long audio written now waits before it is heard: the frames written but not played yet. */
    fun delayUs(): Long {
        if (sampleRate == 0) return 0L
        val pending = (writtenFrames.get() - playedFrames.get()).coerceAtLeast(0L)
        return pending * 1_000_000L / sampleRate
    }

    /** The output's own latency: the track's buffer, in µs. */
    fun latencyUs(): Long {
        val t = track ?: return 0L
        return if (sampleRate == 0) 0L else t.bufferSizeInFrames * 1_000_000L / sampleRate
    }

    /** The track's last timestamp: the frame heard at a time of the monotonic clock; null when it has none. */
    fun timestamp(): AudioTimestamp? {
        val t = track ?: return null
        val stamp = AudioTimestamp()
        return if (t.getTimestamp(stamp)) stamp else null
    }

    /** Plays at [rate] times the normal speed, to catch up with or wait for the server's clock. */
    fun setPlaybackRate(rate: Float) {
        val t = track ?: return
        try {
            t.playbackParams = PlaybackParams().setSpeed(rate)
        } catch (e: Exception) {
            Log.w(TAG, "playback rate $rate not applied: ${e.message}")
        }
    }

    fun setVolume(volume: Float) {
        track?.setVolume(volume)
    }

    fun flush() {
        track?.let {
            val playing = it.playState == AudioTrack.PLAYSTATE_PLAYING
            if (playing) it.pause()
            it.flush()
            if (playing) it.play()
        }
        writtenFrames.set(0)
        playedFrames.set(0)
        equalizer.reset()
    }

    @Synchronized
    fun release() {
        ready.set(false)
        running.set(false)
        track?.let { runCatching { it.stop() }; it.release() }
        track = null
    }

    private fun bytesPerSample(): Int = when (format.resolveEncoding()) {
        SampleEncoding.INT16_LE -> 2
        SampleEncoding.INT24_PACKED_LE -> 3
        SampleEncoding.INT32_LE, SampleEncoding.IEEE_FLOAT32_LE -> 4
    }

    /** Runs the equalizer over 16-bit and float PCM, then scales each sample by the app volume and duck of [filter]; muted gives silence. */
    private fun applyGain(pcm: ByteArray): ByteArray {
        val gain = filter
        if (gain != null && gain.muted) return ByteArray(pcm.size).also { level = 0f }
        val factor = if (gain == null) 1f else gain.appVolumeLinear * gain.duckLinear
        val encoding = format.resolveEncoding()
        val out = pcm.copyOf()
        val buffer = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN)
        if (encoding == SampleEncoding.INT16_LE || encoding == SampleEncoding.IEEE_FLOAT32_LE) {
            val width = if (encoding == SampleEncoding.INT16_LE) 2 else 4
            val samples = FloatArray(out.size / width) { if (width == 2) buffer.getShort(it * 2) / 32768f else buffer.getFloat(it * 4) }
            equalizer.process(sampleRate, channels.coerceAtLeast(1), samples)
            var sum = 0.0
            for (i in samples.indices) {
                val v = samples[i] * factor
                sum += v * v
                if (width == 2) buffer.putShort(i * 2, (v.coerceIn(-1f, 1f) * 32768f).toInt().coerceIn(-32768, 32767).toShort())
                else buffer.putFloat(i * 4, v)
            }
            level = if (samples.isEmpty()) 0f else Math.sqrt(sum / samples.size).toFloat()
            return out
        }
        if (factor >= 1f) return pcm
        when (encoding) {
            SampleEncoding.INT24_PACKED_LE -> for (i in 0 until out.size - 2 step 3) {
                val sample = (((out[i].toInt() and 0xFF) or ((out[i + 1].toInt() and 0xFF) shl 8) or (out[i + 2].toInt() shl 16)) * factor).toInt()
                out[i] = sample.toByte()
                out[i + 1] = (sample shr 8).toByte()
                out[i + 2] = (sample shr 16).toByte()
            }
            else -> for (i in 0 until out.size - 3 step 4) {
                buffer.putInt(i, (buffer.getInt(i) * factor.toDouble()).toInt())
            }
        }
        return out
    }

    private companion object {
        const val TAG = "VelravoClient"
    }
}
