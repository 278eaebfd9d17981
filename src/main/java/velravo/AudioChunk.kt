package velravo

/**
 * One binary audio frame from the server: the server timestamp at which it plays and its
 * encoded bytes (the first [length] bytes of [data]).
 */
class AudioChunk(
    @JvmField val timestampUs: Long,
    @JvmField val data: ByteArray,
    @JvmField val length: Int = data.size,
) {
    @JvmField val sizeBytes: Int = length

    /** The payload as PCM, for the pcm codec. */
    fun pcm(): ByteArray = if (length == data.size) data else data.copyOf(length)
}
