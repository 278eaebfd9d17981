package app.voice

/**
 * The audio source of an outbound session: it hands 20 ms frames of 16 kHz mono 16-bit PCM to
 * the sender while it runs and reports what it captured.
 */
interface Recorder {
    fun start(onFrame: (ByteArray) -> Unit): Boolean

    fun stop()

    /** Bytes captured and their length in milliseconds, once capture has stopped. */
    suspend fun awaitStats(): Pair<Long, Long>
}
