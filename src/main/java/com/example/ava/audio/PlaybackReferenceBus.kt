package com.example.ava.audio

import java.util.concurrent.atomic.AtomicInteger

/**
 * What the device is playing, as the echo reference of the microphone: players write the PCM
 * they hand to their AudioTrack, mixed down to mono 16 kHz, into a ring of the last
 * [CAPACITY_MS] ms. Writes count only while some player holds the bus ([acquire]/[release]).
 */
object PlaybackReferenceBus {
    const val SAMPLE_RATE = 16000
    const val CAPACITY_MS = 4000
    private val ring = ShortArray(SAMPLE_RATE * CAPACITY_MS / 1000)
    private var written = 0L
    private val holders = AtomicInteger()

    /** True while at least one player holds the bus. */
    val active: Boolean
        get() = holders.get() > 0

    fun acquire() {
        holders.incrementAndGet()
    }

    fun release() {
        // Never below zero, so an extra release cannot hide a later acquire.
        holders.updateAndGet { if (it > 0) it - 1 else 0 }
    }

    /** A writer of 16-bit little-endian PCM of [sampleRate] Hz with [channels] interleaved channels. */
    fun createWriter(sampleRate: Int, channels: Int): Writer = Writer(sampleRate, maxOf(1, channels))

    class Writer internal constructor(private val sampleRate: Int, private val channels: Int) {
        /** Source frames not yet matched by an output sample (fractional resampling position). */
        private var phase = 0L

        fun write(pcm: ByteArray, offset: Int, length: Int) {
            val frameBytes = 2 * channels
            var i = offset
            val end = offset + length - length % frameBytes
            synchronized(ring) {
                while (i < end) {
                    var sum = 0
                    for (c in 0 until channels) {
                        val lo = pcm[i + 2 * c].toInt() and 0xff
                        val hi = pcm[i + 2 * c + 1].toInt()
                        sum += (hi shl 8) or lo
                    }
                    i += frameBytes
                    // Each source frame advances by SAMPLE_RATE; an output sample is due per
                    // sampleRate of progress (nearest-sample resampling).
                    phase += SAMPLE_RATE
                    while (phase >= sampleRate) {
                        phase -= sampleRate
                        ring[(written % ring.size).toInt()] = (sum / channels).toShort()
                        written++
                    }
                }
            }
        }
    }

    /** The last [ms] milliseconds of played audio (16 kHz mono), or null when nothing was played. */
    fun recentReferencePcm(ms: Int): ShortArray? = synchronized(ring) {
        if (written == 0L) return null
        val count = minOf(written, (SAMPLE_RATE.toLong() * ms / 1000), ring.size.toLong()).toInt()
        val out = ShortArray(count)
        val start = written - count
        for (k in 0 until count) out[k] = ring[((start + k) % ring.size).toInt()]
        out
    }
}
