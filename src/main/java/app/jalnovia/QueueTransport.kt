/*
 * Snapshot of a queue's transport: repeat, shuffle, play state, current item and timing.
 */
package app.jalnovia

data class QueueTransport(
    val queueId: String,
    val repeatMode: String,
    val shuffleEnabled: Boolean,
    val name: String,
    val active: Boolean,
    val elapsedTimeSec: kotlin.Double?,
    val elapsedTimeLastUpdatedSec: kotlin.Double?,
    val durationSec: kotlin.Double?,
    val state: String,
    val currentItemId: String,
    val currentTitle: String,
    val currentArtist: String,
    val currentImageUrl: String,
    val autoplayEnabled: Boolean,
    val crossfadeEnabled: Boolean
)
