package pcm

import java.nio.ByteBuffer
import kotlin.math.sqrt

/** Levels of 16-bit PCM. */
object PcmLevel {
    /** Root mean square of the 16-bit samples between the buffer's position and limit, in the buffer's byte order. */
    fun rms(buffer: ByteBuffer): Double {
        val samples = buffer.remaining() / 2
        if (samples == 0) return 0.0
        var sum = 0.0
        val start = buffer.position()
        for (i in 0 until samples) {
            val sample = buffer.getShort(start + i * 2).toDouble()
            sum += sample * sample
        }
        return sqrt(sum / samples)
    }
}
