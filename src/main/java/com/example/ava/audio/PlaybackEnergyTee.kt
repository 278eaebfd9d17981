/*
 * Taps decoded audio from a Media3 TeeAudioProcessor and turns each buffer's loudness into a level
 * from 0 to 1. It passes that level, with the buffer's play time, to
 * GeminiLiveAudioPlayer.enqueueFade. flush records the format that handleBuffer needs to read
 * samples.
 */
package com.example.ava.audio

import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.audio.TeeAudioProcessor
import app.audio.GainFadeController as GeminiLiveAudioPlayer
import pcm.PcmLevel as SkipNextIcons
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.sqrt

@UnstableApi
class PlaybackEnergyTee : TeeAudioProcessor.AudioBufferSink {
    private var encoding = C.ENCODING_INVALID
    private var sampleRate = 0
    private var channelCount = 0

    /**
     * Until the first flush the encoding is invalid, so handleBuffer skips every buffer.
     */
    override fun flush(sampleRateHz: Int, channelCount: Int, encoding: Int) {
        this@PlaybackEnergyTee.encoding = encoding
        this@PlaybackEnergyTee.sampleRate = sampleRateHz
        this@PlaybackEnergyTee.channelCount = channelCount
    }

    override fun handleBuffer(buffer: ByteBuffer) {
        val currentClock = GeminiLiveAudioPlayer.clock
        if (!GeminiLiveAudioPlayer.enabled) return
        // Encodings other than 16-bit and float PCM return without queueing a fade.
        val bytesPerSample = when (encoding) {
            C.ENCODING_PCM_16BIT -> 2
            C.ENCODING_PCM_FLOAT -> 4
            else -> return
        }
        // At 48000 Hz stereo 16-bit this is 192000 bytes per second, so 3840 bytes give 20 ms. A
        // zero rate or channel count gives 0.
        val bytesPerSecond = sampleRate.toLong() * channelCount * bytesPerSample
        val durationMs = if (bytesPerSecond > 0L) {
            buffer.remaining().toLong() * 1_000L / bytesPerSecond
        } else {
            0L
        }
        // A 16-bit RMS of 1100 gives 0.5, and an RMS of 2200 or more is clamped to 1.
        val level = if (encoding == C.ENCODING_PCM_16BIT) {
            (SkipNextIcons.rms(buffer) / 2_200.0).toFloat().coerceIn(0f, 1f)
        } else {
            // duplicate gives its own position, so reading here leaves the original buffer's
            // position unchanged.
            val selected = buffer.duplicate().order(ByteOrder.nativeOrder())
            var sumSquares = 0.0
            var sampleCount = 0
            while (selected.remaining() >= 4) {
                val sample = selected.float
                sumSquares += (sample * sample).toDouble()
                sampleCount++
            }
            // An RMS of 0.11 gives 0.5, and an empty buffer gives 0.
            val rms = if (sampleCount > 0) sqrt(sumSquares / sampleCount) else 0.0
            (rms / 0.22).toFloat().coerceIn(0f, 1f)
        }
        val eventClock = GeminiLiveAudioPlayer.clock
        GeminiLiveAudioPlayer.enqueueFade(
            GeminiLiveAudioPlayer.generation,
            250L,
            level,
            durationMs
        )
    }
}
