package com.example.ava.services

import app.voice2.AudioPlayer

internal suspend fun VoiceSatelliteService.pushRepeatMode(mode: String, player: AudioPlayer) {
    // The overlay branch wins, and Velravo gets the mode only for the mirrored transport entity.
    when {
        shouldPushHaMediaOverlay() -> {
            VinylCoverService.updatePlaybackSettings(
                context = this,
                repeatMode = mode,
            )
        }
        isVelravoBlockingHaMediaOverlay() && isHaMirrorEntityForTransport(player.entityId) -> {
            velravoManager?.setRepeatMode(null, mode)
        }
    }
}
