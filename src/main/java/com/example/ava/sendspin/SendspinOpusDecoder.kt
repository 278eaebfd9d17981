package com.example.ava.sendspin

import io.github.jaredmdobson.concentus.OpusDecoder

/**
 * Opus decoder of the synced-audio stream (pure-Java Opus, so it runs wherever the JVM does).
 * [decode] turns one Opus packet into 16-bit little-endian interleaved PCM.
 */
class SendspinOpusDecoder(val sampleRate: Int, val channels: Int) {
    private val decoder = OpusDecoder(sampleRate, channels)
    private val samples = ShortArray(MAX_FRAME_SIZE * channels)

    fun decode(packet: ByteArray): ByteArray {
        val frames = decoder.decode(packet, 0, packet.size, samples, 0, MAX_FRAME_SIZE, false)
        val out = ByteArray(frames * channels * 2)
        for (i in 0 until frames * channels) {
            val s = samples[i].toInt()
            out[i * 2] = s.toByte()
            out[i * 2 + 1] = (s shr 8).toByte()
        }
        return out
    }

    /** Drops the decoder state, as after a seek or a gap in the stream. */
    fun reset() {
        decoder.resetState()
    }

    /** Nothing native is held; the decoder is left to the garbage collector. */
    fun release() {
    }

    companion object {
        /** 120 ms at 48 kHz, the longest Opus frame. */
        const val MAX_FRAME_SIZE = 5760
    }
}
