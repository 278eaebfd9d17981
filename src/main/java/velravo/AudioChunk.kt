package velravo

/**
 * One binary audio frame from the server as it came ([data], its first [length] bytes): a type
 * byte, the 8-byte big-endian server timestamp at which it plays ([timestampUs]), then the encoded
 * audio.
 */
class AudioChunk(
    @JvmField val timestampUs: Long,
    @JvmField val data: ByteArray,
    @JvmField val length: Int = data.size,
) {
    @JvmField val sizeBytes: Int = length

    /** The encoded audio after the header (PCM for the pcm codec). */
    fun pcm(): ByteArray = data.copyOfRange(HEADER_BYTES.coerceAtMost(length), length)

    companion object {
        const val HEADER_BYTES = 9
    }
}
