package app.jalnovia

/**
 * Both toggles pass the arguments unchanged and return the client's result.
 */
private suspend fun JalnoViaManager.setFavoriteTrack(playerId: String, favorite: Boolean) =
    client.setFavorite(playerId, favorite)

private suspend fun JalnoViaManager.setFavoriteItem(playerId: String, favorite: Boolean) =
    client.setFavoriteItem(playerId, favorite)
