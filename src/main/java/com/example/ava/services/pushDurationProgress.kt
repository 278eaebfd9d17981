/*
 * Sends a new duration to the overlay, then repushes the current player's progress; does nothing
 * without an audio player or overlay pushing.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.pushDurationProgress(durationMs: Long) {
    _voiceSatellite.value?.audioPlayer?.let { player ->
        if (shouldPushHaMediaOverlay()) {
            VinylCoverService.updateProgress(
                context = this,
                durationMs = durationMs,
                canAdvance = false,
            )
            pushHaOverlayProgress(player)
        }
    }
}
