/*
 * syncLoadTracks joins each position id, then syncs the player's group, and clears peer sync for
 * each favorite only if that sync succeeds. checkTrackItem either updates a track by its library
 * id or, with includeFavorite, looks the track up through a known provider, and records the
 * outcome through updateItem.
 */
package app.jalnovia

internal suspend fun JalnoViaManager.syncLoadTracks(
    position: List<String>,
    removed: List<String>,
    playerId: String,
    favorites: List<String>
): Boolean {
    // The joins finish before syncGroup, and empty lists reach the client as null.
    for (id in position) syncJoin(id, removed, playerId)
    val pos = if (position.isNotEmpty()) position else null
    val fav = if (favorites.isNotEmpty()) favorites else null
    val ok = client.syncGroup(playerId, pos, fav)
    if (ok) for (id in favorites) clearPeerSync(id)
    return ok
}

internal suspend fun JalnoViaManager.checkTrackItem(
    includeFavorite: Boolean,
    trackId: String,
    fetched: MassQueueItem,
    playerId: String
): Boolean {
    val mediaType = fetched.mediaType
    val provider = fetched.provider
    val itemId = fetched.mediaItemId
    if (!includeFavorite) {
        var update = if (mediaType.isBlank()) "track" else mediaType
        var libId = fetched.libraryItemId
        // With no library id, lookupTrack can supply both the media type and the id. If the id is
        // still blank, the method returns false.
        if (libId.isBlank()) {
            val resolved = client.lookupTrack(trackId, itemId, provider, update)
            if (resolved != null) {
                update = if (resolved.first.isBlank()) update else resolved.first
                libId = resolved.second
            }
        }
        if (libId.isBlank()) return false
        val ok = client.updateTrack(update, libId)
        if (ok) updateItem(playerId, favorite = false, value = libId)
        return ok
    }
    // The favorite path returns true even when the lookup finds nothing.
    if (!client.hasProvider(trackId)) return false
    val resolved = client.lookupTrack(trackId, itemId, provider, mediaType)
    if (resolved != null) updateItem(playerId, favorite = true, value = resolved.second)
    return true
}
