/*
 * Fills a Compose state with one row per player, first from results already held on
 * SyncOffsetPeer, then by repeated fetches that merge in new results and re-sort the rows. The
 * mode number fixes the row kind for the whole run: 0 for PlayerRowState, 1 for RemoteLyricsRow,
 * and any other value for RemoteDelayRow. run returns at once for an empty list, and otherwise
 * once no row lacks a bound value.
 */
package app.voice.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.jalnovia.MassPlayer
import app.voice.BoundEqPeer
import app.voice.BoundLyricsPeer
import app.voice.BoundPeer
import app.voice.SyncOffsetPeer

class ItemStatusRefresher(
    private val items: ArrayList<MassPlayer>,
    private val stateFlow: MutableState<List<Any>>,
    private val mode: Int,
) {
    /**
     * True only for the first pass after the initial rows are written, so that pass fetches rows
     * already bound from SyncOffsetPeer as well.
     */
    private var firstRun = true

    suspend fun run() {
        if (items.isEmpty()) {
            stateFlow.value = emptyList()
            return
        }
        val initial = items.map { player ->
            when (mode) {
                0 -> {
                    // A held entry whose gains are not enabled counts as no result, so that row
                    // starts loading and stays pending.
                    val bound = SyncOffsetPeer.peerResolutions[player.playerId]?.takeIf { it.gains.enabled }
                    PlayerRowState(
                        player = player,
                        bound = bound,
                        loading = bound == null
                    )
                }
                1 -> {
                    val bound = SyncOffsetPeer.lyricsSessions[player.playerId]
                    RemoteLyricsRow(
                        player = player,
                        bound = bound,
                        loading = bound == null
                    )
                }
                else -> {
                    val bound = SyncOffsetPeer.offsetSessions[player.playerId]
                    RemoteDelayRow(
                        player = player,
                        bound = bound,
                        loading = bound == null
                    )
                }
            }
        }
        stateFlow.value = initial
        firstRun = true

        while (true) {
            // The first pass fetches every row, later passes only the rows still without a result.
            val pending = stateFlow.value
                .filter { firstRun || boundOf(it) == null }
            if (pending.isEmpty()) return

            // The fetch object runs as the coroutineScope block, and its result is read as a map
            // keyed by playerId.
            val fetched = coroutineScope(
                ParallelPageFetch(pending.map { playerOf(it) }, null, mode)
            ) as Map<*, *>

            val updated = stateFlow.value.map { r ->
                when (mode) {
                    0 -> {
                        r as PlayerRowState
                        // Mode 0 clears loading even without a match and keeps the old bound; a
                        // match with gains disabled sets bound to null, so that row is fetched
                        // again on the next pass.
                        val match = fetched[r.player.playerId] as BoundEqPeer?
                        if (match != null) {
                            r.copy(bound = match.takeIf { it.gains.enabled }, loading = false)
                        } else {
                            r.copy(loading = false)
                        }
                    }
                    1 -> {
                        r as RemoteLyricsRow
                        // Modes other than 0 keep the previous bound when the fetch has no entry
                        // for the player.
                        val match = fetched[r.player.playerId] as BoundLyricsPeer?
                        RemoteLyricsRow(player = r.player, bound = match ?: r.bound, loading = false)
                    }
                    else -> {
                        r as RemoteDelayRow
                        val match = fetched[r.player.playerId] as BoundPeer?
                        RemoteDelayRow(player = r.player, bound = match ?: r.bound, loading = false)
                    }
                }
            }.sortedWith(SongSortComparator(mode))

            stateFlow.value = updated
            firstRun = false

            // Example: with three players, one bound at the start and one more resolved on this
            // pass, one row is still null, so after the 6000 ms wait the next pass fetches only
            // that row.
            if (stateFlow.value.all { boundOf(it) != null }) return

            delay(6000)
        }
    }

    private fun playerOf(row: Any): MassPlayer = when (mode) {
        0 -> (row as PlayerRowState).player
        1 -> (row as RemoteLyricsRow).player
        else -> (row as RemoteDelayRow).player
    }

    private fun boundOf(row: Any): Any? = when (mode) {
        0 -> (row as PlayerRowState).bound
        1 -> (row as RemoteLyricsRow).bound
        else -> (row as RemoteDelayRow).bound
    }
}
