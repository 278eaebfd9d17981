/*
 * Updates the HA media overlay from a cover URL, but only while shouldPushHaMediaOverlay allows
 * it.
 */
package com.example.ava.services

import app.voice2.AudioPlayer

fun VoiceSatelliteService.pushHaCover(coverUrl: String, player: AudioPlayer) {
    if (shouldPushHaMediaOverlay()) {
        // With no cover, a player that has no title and is not playing is reset, and the overlay
        // is hidden at once.
        if (coverUrl.isNotEmpty()) {
            VinylCoverService.setHaCover(this, coverUrl)
        } else if (
            player.titleName.isEmpty() &&
            !player.isPlayingState.value
        ) {
            player.reset()
            cancelHideJob()
            VinylCoverService.hide(this, immediate = true)
        }
    }
}
