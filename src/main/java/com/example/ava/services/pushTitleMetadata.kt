/*
 * Pushes a title with the player's play state and seeded position to the overlay, clearing artist;
 * an empty title may instead tear the overlay down.
 */
package com.example.ava.services

import app.voice2.AudioPlayer

internal suspend fun VoiceSatelliteService.pushTitleMetadata(title: String, player: AudioPlayer, seededPositionMs: Long?) {
    if (shouldPushHaMediaOverlay()) {
        if (title.isNotEmpty()) {
            VinylCoverService.updateMetadata(
                context = this,
                title = title,
                artist = null,
                isPlaying = player.isPlayingState.value,
                positionMs = seededPositionMs,
                canAdvance = false,
            )
        } else {
            val noPlayerContent = player.titleName.isEmpty() && player.artistName.isEmpty() && player.albumName.isEmpty()
            // An empty title hides only when the player is stopped or holds no title, artist or
            // album.
            if (!player.isPlayingState.value || noPlayerContent) {
                player.reset()
                // Drop any pending delayed hide before hiding immediately.
                cancelHideJob()
                VinylCoverService.hide(this, immediate = true)
            }
        }
    }
}
