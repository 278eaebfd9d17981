package com.example.ava.services

import com.example.ava.settings.VolumeFollowRule

internal suspend fun VoiceSatelliteService.applyVolumeFollow(level: Float) {
    // Settings are read again on every call, so a changed follow rule applies from the next level.
    val settings = velravoSettingsStore.get()
    // Let HA's volume level drive the device output only in the mirror-to-device follow mode.
    val rule = VolumeFollowRule.fromSettings(settings)
    if (rule.mirrorsHaToDevice) {
        applyHaVolumeLevelToDevice(level)
    }
    // Mirror the volume to the HA overlay's volume bar.
    if (shouldPushHaMediaOverlay()) {
        VinylCoverService.updatePlaybackSettings(
            context = this,
            mediaVolume = level,
        )
    }
}
