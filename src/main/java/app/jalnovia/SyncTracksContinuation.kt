/*
 * Track search for a player: after waiting 350 ms it raises the searching flag, fetches on the IO
 * dispatcher and publishes the results. seq guards against newer queries.
 */
package app.jalnovia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun JalnoViaManager.runSyncTracks(includeFavorite: Boolean, playerId: String, seq: Int) {
    val resultsPanel = searchingFlow
    try {
        delay(350)
        resultsPanel.value = true
        val fields = if (includeFavorite) listOf("track") else null
        val result = withContext(Dispatchers.IO) { fetchTracks(playerId, fields) }
        // Once queryGeneration has moved on, stale results are dropped and the flag is left to the
        // newer run.
        if (seq == queryGeneration) searchResultsState.set(result)
    } finally {
        if (seq == queryGeneration) resultsPanel.value = false
    }
}

private suspend fun JalnoViaManager.runQuery(includeFavorite: Boolean, playerId: String, seq: Int): Boolean {
    val apiClient = client
    return if (!includeFavorite) {
        apiClient.queryKey(playerId, seq)
    } else {
        apiClient.queryKeyWithTrack(playerId, seq)
    }
}
