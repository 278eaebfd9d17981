package com.example.ava.services

import app.voice2.AudioPlayer

fun VoiceSatelliteService.pushHaCover(coverUrl: String, player: AudioPlayer) {
    if (shouldPushHaMediaOverlay()) {
        if (coverUrl.isNotEmpty()) {
            VinylCoverService.setHaCover(this, coverUrl)
        } else if (
            player.title.isEmpty() &&
            !player.playingFlow.value
        ) {
            // An empty cover with no title and nothing playing clears the player and hides the
            // overlay at once.
            player.clear()
            cancelHideJob()
            VinylCoverService.hide(this, immediate = true)
        }
    }
}
