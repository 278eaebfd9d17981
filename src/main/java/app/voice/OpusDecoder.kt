package app.voice

import io.github.jaredmdobson.concentus.OpusDecoder as ConcentusDecoder

/**
 * Opus decoder of intercom calls (16 kHz mono) and of Velravo's Opus streams: one packet to
 * interleaved 16-bit little-endian PCM.
 */
class OpusDecoder(val sampleRate: Int = AvaVoiceProtocol.SAMPLE_RATE, val channels: Int = 1) {
    private val decoder = ConcentusDecoder(sampleRate, channels)
    private val samples = ShortArray(sampleRate * 120 / 1000 * channels)

    fun decode(packet: ByteArray): ByteArray {
        val count = decoder.decode(packet, 0, packet.size, samples, 0, samples.size / channels, false) * channels
        val out = ByteArray(count * 2)
        for (i in 0 until count) {
            val s = samples[i].toInt()
            out[i * 2] = s.toByte()
            out[i * 2 + 1] = (s shr 8).toByte()
        }
        return out
    }

    /** Forgets the decoder's state from earlier packets (a new stream). */
    fun reset() {
        decoder.resetState()
    }

    /** The decoder holds no native resources: nothing to free. */
    fun release() {}
}
