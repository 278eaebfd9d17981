package app.voice

import io.github.jaredmdobson.concentus.OpusDecoder as ConcentusDecoder

/**
 * Opus decoder of intercom calls: one packet to 16 kHz mono 16-bit little-endian PCM.
 */
class OpusDecoder(val sampleRate: Int = AvaVoiceProtocol.SAMPLE_RATE) {
    private val decoder = ConcentusDecoder(sampleRate, 1)
    private val samples = ShortArray(sampleRate * 120 / 1000)

    fun decode(packet: ByteArray): ByteArray {
        val count = decoder.decode(packet, 0, packet.size, samples, 0, samples.size, false)
        val out = ByteArray(count * 2)
        for (i in 0 until count) {
            val s = samples[i].toInt()
            out[i * 2] = s.toByte()
            out[i * 2 + 1] = (s shr 8).toByte()
        }
        return out
    }
}
