package com.example.ava.services

import android.util.Log

internal fun VoiceSatelliteService.onBuiltInMediaStarted() {
    VinylCoverService.noteSessionPlaybackStarted()
    val activeVelravo =
        velravoManager?.playbackActive?.value == true
    // Velravo is stopped either way. Only when its playback was active is the conflict
    // suppression applied, and it is applied before the stop.
    if (activeVelravo) {
        suppressVelravoPlaybackConflictTemporarily()
        velravoManager?.stopPlayback()
        Log.d(
            "VoiceSatelliteService",
            "Built-in media started while Velravo active, stopping Velravo playback",
        )
    } else {
        velravoManager?.stopPlayback()
        Log.d("VoiceSatelliteService", "Built-in media started playing, stopping Velravo playback")
    }
}
