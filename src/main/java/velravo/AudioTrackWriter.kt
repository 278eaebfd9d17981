package velravo

import android.media.AudioFormat
import android.media.AudioTrack
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The Velravo client's audio output: one streaming [AudioTrack] for the current stream's format.
 * Each written buffer gets the volume and mute of [filter] in software before it reaches the track.
 */
class AudioTrackWriter {
    /** True while a track for the configured format exists. */
    @JvmField val ready = AtomicBoolean(false)
    @JvmField val writtenFrames = AtomicLong(0)
    @JvmField val playedFrames = AtomicLong(0)
    @JvmField @Volatile var format: SourceFormat = SourceFormat(16, 2)
    @JvmField @Volatile var filter: PlaybackGain? = null
    private var track: AudioTrack? = null
    private var sampleRate = 0
    private var channels = 0
    private var frameBytes = 4

    /** Creates the track for [sampleRate] and [channels] in the current [format]; an unchanged format keeps it. */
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
        ready.set(true)
    }

    /** Starts the track if it is not playing; false without a track. */
    fun ensurePlaying(): Boolean {
        val t = track ?: return false
        if (t.playState != AudioTrack.PLAYSTATE_PLAYING) t.play()
        return true
    }

    /** Writes one buffer of PCM with the current gain; false when the track refuses it. */
    fun write(pcm: ByteArray): Boolean {
        val t = track ?: return false
        val data = applyGain(pcm)
        val written = t.write(data, 0, data.size)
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

    fun flush() {
        track?.flush()
        writtenFrames.set(0)
        playedFrames.set(0)
    }

    @Synchronized
    fun release() {
        ready.set(false)
        track?.let { runCatching { it.stop() }; it.release() }
        track = null
    }

    private fun bytesPerSample(): Int = when (format.resolveEncoding()) {
        SampleEncoding.INT16_LE -> 2
        SampleEncoding.INT24_PACKED_LE -> 3
        SampleEncoding.INT32_LE, SampleEncoding.IEEE_FLOAT32_LE -> 4
    }

    /** Scales each sample by the app volume and duck of [filter]; muted gives silence. */
    private fun applyGain(pcm: ByteArray): ByteArray {
        val gain = filter ?: return pcm
        if (gain.muted) return ByteArray(pcm.size)
        val factor = gain.appVolumeLinear * gain.duckLinear
        if (factor >= 1f) return pcm
        val out = pcm.copyOf()
        val buffer = ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN)
        when (format.resolveEncoding()) {
            SampleEncoding.INT16_LE -> for (i in 0 until out.size - 1 step 2) {
                buffer.putShort(i, (buffer.getShort(i) * factor).toInt().toShort())
            }
            SampleEncoding.INT24_PACKED_LE -> for (i in 0 until out.size - 2 step 3) {
                val sample = (((out[i].toInt() and 0xFF) or ((out[i + 1].toInt() and 0xFF) shl 8) or (out[i + 2].toInt() shl 16)) * factor).toInt()
                out[i] = sample.toByte()
                out[i + 1] = (sample shr 8).toByte()
                out[i + 2] = (sample shr 16).toByte()
            }
            SampleEncoding.INT32_LE -> for (i in 0 until out.size - 3 step 4) {
                buffer.putInt(i, (buffer.getInt(i) * factor.toDouble()).toInt())
            }
            SampleEncoding.IEEE_FLOAT32_LE -> for (i in 0 until out.size - 3 step 4) {
                buffer.putFloat(i, buffer.getFloat(i) * factor)
            }
        }
        return out
    }

    private companion object {
        const val TAG = "VelravoClient"
    }
}
