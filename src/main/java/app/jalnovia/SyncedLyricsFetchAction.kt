/*
 * Fetches synced LRC text for a queue item's media id and provider. Any Exception from the client
 * is logged as a warning and turned into a null result.
 */
package app.jalnovia

import app.voice2.CommonHelpers

suspend fun JalnoViaManager.SyncedLyricsFetchAction(item: MassQueueItem): String? = try {
    client.fetchSyncedLrc(item.mediaItemId, item.provider)
} catch (e: Exception) {
    CommonHelpers.logWarning("fetchSyncedLrcForItem failed: ", e.message, "JalnoViaManager")
    null
}

/**
 * Behaves the same as the function above and differs only in its log message.
 */
suspend fun JalnoViaManager.SyncedLyricsTrackFetchAction(track: MassQueueItem): String? = try {
    client.fetchSyncedLrc(track.mediaItemId, track.provider)
} catch (e: Exception) {
    CommonHelpers.logWarning("fetchSyncedLrcForTrack failed: ", e.message, "JalnoViaManager")
    null
}
