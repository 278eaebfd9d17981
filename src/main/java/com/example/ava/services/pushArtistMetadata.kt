/*
 * Forwards a non-empty artist name to the vinyl cover overlay, only when HA overlay pushing
 * applies.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.pushArtistMetadata(artist: String) {
    if (shouldPushHaMediaOverlay() && artist.isNotEmpty()) {
        VinylCoverService.updateMetadata(
            context = this,
            artist = artist,
            canAdvance = false,
        )
    }
}
