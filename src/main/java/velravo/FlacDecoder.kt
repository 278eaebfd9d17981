package velravo

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.SequenceInputStream
import java.nio.ByteBuffer
import java.util.Base64
import org.jflac.FLACDecoder

/**
 * The Velravo client's FLAC decoder. The stream header ("fLaC" and its metadata blocks) comes from
 * stream/start's codec header, else from a first chunk that starts the stream, else it is made from
 * the stream's format. Each chunk's frames are decoded behind that header by the FLAC library into
 * interleaved little-endian PCM; the stream info and the PCM reach this class through
 * [EncodedDataSink], which sets [bitDepth] and [encoding] (an AudioFormat PCM encoding).
 */
class FlacDecoder(
    val sampleRate: Int,
    val channels: Int,
    @JvmField var bitDepth: Int,
    header: String?,
    firstFrame: ByteArray?,
) {
    @JvmField var encoding = 2
    val outputEncoding: Int get() = encoding
    private val streamHeader: ByteArray = when {
        header != null -> Base64.getDecoder().decode(header)
        firstFrame != null && startsStream(firstFrame) -> firstFrame.copyOf(headerLength(firstFrame))
        else -> streamInfo(sampleRate, channels, bitDepth)
    }

    init {
        // Reads the header alone: a header the library cannot read fails here.
        decode(ByteArray(0))
    }

    /** The PCM of the FLAC frames in [frames]; a chunk that starts the stream carries its own header. */
    @Throws(IOException::class)
    fun decode(frames: ByteArray): ByteArray {
        val output = ByteArrayOutputStream()
        val input = if (startsStream(frames)) {
            ByteArrayInputStream(frames)
        } else {
            SequenceInputStream(ByteArrayInputStream(streamHeader), ByteArrayInputStream(frames))
        }
        val decoder = FLACDecoder(input)
        decoder.addPCMProcessor(EncodedDataSink(this, output))
        decoder.decode()
        return output.toByteArray()
    }

    /** Each chunk is decoded on its own behind the header: nothing is kept between chunks to forget or free. */
    fun reset() {}

    fun release() {}

    companion object {
        private fun startsStream(bytes: ByteArray): Boolean =
            bytes.size >= 4 && bytes[0] == 'f'.code.toByte() && bytes[1] == 'L'.code.toByte() &&
                bytes[2] == 'a'.code.toByte() && bytes[3] == 'C'.code.toByte()

        /** "fLaC" and the metadata blocks up to the one flagged last (4-byte block headers). */
        private fun headerLength(bytes: ByteArray): Int {
            var pos = 4
            while (pos + 4 <= bytes.size) {
                val last = bytes[pos].toInt() and 0x80 != 0
                pos += 4 + ((bytes[pos + 1].toInt() and 0xFF) shl 16 or
                    (bytes[pos + 2].toInt() and 0xFF shl 8) or (bytes[pos + 3].toInt() and 0xFF))
                if (last) break
            }
            return pos.coerceAtMost(bytes.size)
        }

        /** A header of one STREAMINFO block for the given format: block sizes 16–65535, sizes and MD5 unknown. */
        private fun streamInfo(sampleRate: Int, channels: Int, bitDepth: Int): ByteArray =
            ByteBuffer.allocate(42).put("fLaC".toByteArray()).putInt(0x80 shl 24 or 34)
                .putShort(16).putShort(0xFFFF.toShort()).put(ByteArray(6))
                .putLong(sampleRate.toLong() shl 44 or ((channels - 1).toLong() shl 41) or ((bitDepth - 1).toLong() shl 36))
                .array()
    }
}
