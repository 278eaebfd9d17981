/*
 * Helpers that fetch a player's queue items through client, with or without a field list.
 */
package app.jalnovia

internal suspend fun JalnoViaManager.fetchTracks(playerId: String, fields: List<String>?): List<MassQueueItem> =
    if (fields != null) client.fetch(playerId, fields) else client.fetch(playerId)

/**
 * Here an empty list also takes the unfiltered overload.
 */
internal suspend fun JalnoViaManager.fetchTracksOrAll(playerId: String, fields: List<String>?): List<MassQueueItem> =
    if (fields != null && fields.isNotEmpty()) client.fetch(playerId, fields) else client.fetch(playerId)
