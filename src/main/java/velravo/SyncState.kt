/*
 * Holds a playback snapshot: the server's position and duration next to the local position, sync
 * offset and update time.
 */
package velravo

internal data class SyncState(
    val playState: PlayState,
    val serverPositionMs: Long,
    val serverDurationMs: Long,
    val localPositionMs: Long,
    val syncOffsetMs: Long,
    val isSynced: Boolean,
    val lastUpdateTimeMs: Long,
)
