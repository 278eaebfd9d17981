/*
 * Keeps a rolling window of 16-bit little-endian PCM frames capped at 192000 bytes, and watches
 * their loudness to find where speech began. appendFrame adds each frame and drops or trims audio
 * from the front to hold the cap, shifting legacyStart down by whatever was dropped. Until
 * legacyStart is set, it compares each frame's RMS with the quietest level seen so far. Once
 * enough loud audio has built up in a row, it stores a byte offset into the kept frames as
 * legacyStart, and detection stops from then on.
 */
package app.voice2

import com.google.protobuf.ByteString
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min

class AudioFrameBuffer {
    private val frames = ArrayDeque<ByteString>()
    private var bytes = 0
    private var legacyStart: Int? = null
    private var minRms = Float.MAX_VALUE
    private var speechCounter = 0

    fun appendFrame(frame: ByteString) {
        // Samples are two bytes each, so empty, one-byte or odd-sized frames are ignored outright.
        if (frame.size() < 2 || frame.size() % 2 != 0) return
        frames.addLast(frame)
        bytes += frame.size()
        // Drop whole frames from the front while over the limit, then trim the first one
        while (bytes > 192000 && frames.size > 1) {
            val oldFrameSize = frames.removeFirst().size()
            bytes -= oldFrameSize
            // Offsets count from the front, so dropping a frame moves the recorded start down by
            // its size, floored at zero.
            legacyStart = legacyStart?.let { (it - oldFrameSize).coerceAtLeast(0) }
        }
        if (bytes > 192000) {
            val overshoot = bytes - 192000
            // Cuts the first overshoot bytes off the oldest frame, so the total lands exactly on
            // the cap.
            val newFrame = frames.removeFirst().substring(overshoot)
            frames.addFirst(newFrame)
            bytes = 192000
            legacyStart = legacyStart?.let { (it - overshoot).coerceAtLeast(0) }
        }
        if (legacyStart != null) return

        // RMS level of the 16-bit little-endian samples, normalised to 0..1
        val rms = frame.asReadOnlyByteBuffer().duplicate().apply { order(ByteOrder.LITTLE_ENDIAN) }
            .let { buffer -> if (buffer.remaining() >= 2) {
                var sum = 0.0
                var count = 0
                while (buffer.remaining() >= 2) {
                    val s = buffer.getShort().toDouble()
                    sum += s * s
                    count++
                }
                if (count > 0) Math.sqrt(sum / count) else 0.0
            } else 0.0 } / 32768.0
        val rmsF = rms.toFloat()
        minRms = min(minRms, rmsF)
        // Example: with minRms 0.002 the bar is max(0.006, 0.008) = 0.008, so a frame at 0.01
        // counts as loud; anything at 0.02 or above always counts.
        val louder3x = rmsF >= max(minRms * 3f, 0.008f) || rmsF >= 0.02f
        // Each 32 bytes adds one unit: a 640-byte frame adds 20, and 180 units needs 5760 loud
        // bytes in a row, because any quiet frame resets the counter.
        val ratio = frame.size() / 32
        speechCounter = if (louder3x) speechCounter + ratio else 0
        if (speechCounter < 180) return

        // Start of the frames that cover the speech run plus some lead-in
        val chunkStart = (speechCounter + 300) * 32
        var removedBytes = 0
        for (f in frames) {
            // Skips whole frames from the front only while at least chunkStart bytes would still
            // follow them.
            if (bytes - removedBytes - f.size() < chunkStart) break
            removedBytes += f.size()
        }
        legacyStart = removedBytes
    }
}
