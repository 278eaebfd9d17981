/*
 * Forwards a non-empty album name to the vinyl cover overlay while HA overlay pushing applies.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.pushAlbumMetadata(album: String) {
    if (shouldPushHaMediaOverlay() && album.isNotEmpty()) {
        VinylCoverService.updateMetadata(
            context = this,
            album = album,
            canAdvance = false,
        )
    }
}
