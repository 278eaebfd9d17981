/*
 * Routines that react to sync-group joins and connection changes on a JalnoViaManager.
 * seedIdentity refreshes players and queue, then picks a title and artist through fallbacks and
 * passes them to playQueueItem. onConnectionState either resets all manager fields and flows, or
 * rebinds and refreshes. prefetchNeighborLyrics waits, then calls LyricsRepository.prefetch and
 * only logs failures.
 */
package app.jalnovia

import android.util.Log
import app.lyrics.LyricsRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

object JalnoViaManagerRoutine {
    private const val TAG = "JalnoViaManager"

    /** Delay before prefetching lyrics for the neighboring tracks. */
    private const val SYNC_JOIN_PREFETCH_DELAY_MS = 350L

    /** Refreshes the queue after a sync-group join and seeds the now-playing title and artist. */
    suspend fun seedIdentity(manager: JalnoViaManager) {
        // Failures here and in updateQueueState are swallowed so seeding continues;
        // bindInitialQueue and mergeQueueItems are not wrapped.
        runCatching { manager.healSyncGroup(manager.playersFlow.value) }
        delay(250L)
        runCatching { manager.updateQueueState() }
        manager.bindInitialQueue()
        manager.mergeQueueItems()
        val player =
            manager.getActiveItemId()?.let { id ->
                manager.playersFlow.value.firstOrNull { it.playerId == id }
            }
        // This is the item flagged isCurrent, else the first item, or null when the queue is
        // empty.
        val current = manager.queueItemsFlow.value.firstOrNull { it.isCurrent } ?: manager.queueItemsFlow.value.firstOrNull()
        // The title comes from pendingOwner, then the queue item, then the player. For example, a
        // blank pendingOwner and a current item "Song" give "Song". If all are blank, nothing is
        // played or logged.
        var title = manager.pendingOwner
        if (title.isBlank()) title = current?.title.orEmpty()
        if (title.isBlank()) title = player?.trackTitle.orEmpty()
        if (title.isBlank()) return
        // The artist falls back from the queue item to the player, while the art URL comes only
        // from the queue item and is otherwise empty.
        var artist = current?.artist.orEmpty()
        if (artist.isBlank()) artist = player?.trackArtist.orEmpty()
        val artUrl = current?.imageUrl.orEmpty()
        manager.playQueueItem(title, artist, artUrl, isLocalFlow = true, isPlayingFlow = false)
        Log.i(TAG, "sync-join identity seeded title=$title artist=$artist")
    }

    suspend fun prefetchNeighborLyrics(manager: JalnoViaManager) {
        delay(SYNC_JOIN_PREFETCH_DELAY_MS)
        runCatching {
            LyricsRepository.prefetch(manager.appContext)
        }.onFailure {
            // Cancellation is rethrown so cancelling the coroutine still stops it.
            if (it is CancellationException) throw it
            Log.w(TAG, "Neighbor lyrics prefetch failed: ${it.message}")
        }
    }

    suspend fun onConnectionState(manager: JalnoViaManager, state: ConnectionState) {
        when (state) {
            is Disconnected,
            is ErrorState,
            -> {
                // Disconnected and ErrorState both clear every id, flag, timer and list flow, so
                // nothing stale remains.
                manager.activeOwnerId = null
                manager.isLeaderSelf = false
                manager.lastQueueId = null
                manager.lastCommand = null
                manager.lastOwnerId = ""
                manager.pendingOwner = ""
                manager.resetPlaybackTimers()
                manager.playersFlow.value = emptyList()
                manager.queueItemsFlow.value = emptyList()
                manager.peersFlow.value = emptyList()
                manager.clearSearch()
                manager.ownerIdFlow.value = ""
                manager.repeatEnabledFlow.value = false
                manager.shuffleEnabledFlow.value = false
            }

            is Connected -> {
                // Connecting leaves all state untouched.
                manager.bindInitialQueue()
                manager.launchRefresh()
            }

            is Connecting -> {}
        }
    }
}
