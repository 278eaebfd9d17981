/*
 * Repushes the current audio player's progress to the HA overlay when overlay pushing applies.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.refreshHaOverlayProgress() {
    _voiceSatellite.value?.audioPlayer?.let { player ->
        if (shouldPushHaMediaOverlay()) {
            pushHaOverlayProgress(player)
        }
    }
}
