package velravo

/**
 * Jitter-buffer snapshot: queued chunks, how far the head is ahead of server time, drops so far
 * and the head's timestamp (null when empty).
 */
data class BaseState(
    @JvmField val size: Int,
    @JvmField val headAgeUs: Long,
    @JvmField val droppedCount: Long,
    @JvmField val headTimestampUs: Long?,
)
