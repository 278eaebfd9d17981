/*
 * Thin wrappers that pass a player's favorite flag to the client, for a track or an item.
 */
package app.jalnovia

internal suspend fun JalnoViaManager.setFavoriteTrack(playerId: String, favorite: Boolean) =
    client.setFavorite(playerId, favorite)

internal suspend fun JalnoViaManager.setFavoriteItem(playerId: String, favorite: Boolean) =
    client.setFavoriteItem(playerId, favorite)
