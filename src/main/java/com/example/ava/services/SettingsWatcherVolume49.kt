/*
 * Applies the voice reply volume live through the service companion.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.`settingsWatcherVolume49`(
    volume: Float
) = VoiceSatelliteService.applyVoiceReplyVolumeLive(volume)
