package velravo

/**
 * Jitter-buffer snapshot: queued chunks, how far the head is ahead of server time, drops so far,
 * the head's timestamp (null when empty) and when the snapshot was taken (wall clock, ms).
 */
data class BaseState @JvmOverloads constructor(
    @JvmField val size: Int,
    @JvmField val headAgeUs: Long,
    @JvmField val droppedCount: Long,
    @JvmField val headTimestampUs: Long?,
    @JvmField val timestamp: Long = System.currentTimeMillis(),
)
