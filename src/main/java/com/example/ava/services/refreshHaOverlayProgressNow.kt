/*
 * If an audio player exists and overlay pushing applies, its progress is pushed again.
 */
package com.example.ava.services

internal suspend fun VoiceSatelliteService.refreshHaOverlayProgressNow() {
    _voiceSatellite.value?.audioPlayer?.let { player ->
        if (shouldPushHaMediaOverlay()) {
            pushHaOverlayProgress(player)
        }
    }
}
