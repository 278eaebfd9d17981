package app.voice

/**
 * Result of a buffered-PCM send.
 * @property bytes total PCM bytes sent, for the logs.
 * @property durationMs total duration in milliseconds, for the logs.
 * @property reached devices the send reached, in order.
 */
data class BufferedPcmSend(val bytes: Int, val durationMs: Long, val reached: List<String>)
