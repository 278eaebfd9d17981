package app.voice

import android.util.Log
import io.github.jaredmdobson.concentus.OpusApplication
import io.github.jaredmdobson.concentus.OpusEncoder as ConcentusEncoder

/**
 * Opus encoder of intercom calls: 16 kHz mono 16-bit PCM in 20 ms frames (640 bytes) to Opus
 * packets. [isAvailable] is false when the encoder could not be set up; calls then send PCM.
 */
class OpusEncoder {
    private val encoder: ConcentusEncoder? = try {
        ConcentusEncoder(AvaVoiceProtocol.SAMPLE_RATE, 1, OpusApplication.OPUS_APPLICATION_VOIP)
    } catch (e: Exception) {
        Log.w("AvaVoiceOpus", "Opus encoder unavailable: ${e.message}")
        null
    }
    private val samples = ShortArray(FRAME_SAMPLES)
    private val packet = ByteArray(MAX_PACKET)

    val isAvailable: Boolean get() = encoder != null

    /** Encodes one frame read from [pcm] at [offset]; a short frame is padded with silence. */
    fun encode(pcm: ByteArray, offset: Int, length: Int): ByteArray? {
        val enc = encoder ?: return null
        samples.fill(0)
        val count = minOf(length / 2, FRAME_SAMPLES)
        for (i in 0 until count) {
            val lo = pcm[offset + i * 2].toInt() and 0xFF
            val hi = pcm[offset + i * 2 + 1].toInt()
            samples[i] = ((hi shl 8) or lo).toShort()
        }
        val size = enc.encode(samples, 0, FRAME_SAMPLES, packet, 0, MAX_PACKET)
        return packet.copyOf(size)
    }

    companion object {
        const val FRAME_SAMPLES = 320
        const val MAX_PACKET = 1275
    }
}
