package com.example.ava.services

import app.voice2.AudioPlayer

internal suspend fun VoiceSatelliteService.pushShuffle(shuffle: Boolean, player: AudioPlayer) {
    // The overlay branch wins; shuffle reaches Velravo through setRepeatMode with repeat left
    // null.
    when {
        shouldPushHaMediaOverlay() -> {
            VinylCoverService.updatePlaybackSettings(
                context = this,
                shuffle = shuffle,
            )
        }
        isVelravoBlockingHaMediaOverlay() && isHaMirrorEntityForTransport(player.entityId) -> {
            velravoManager?.setRepeatMode(shuffle, null)
        }
    }
}
