/*
 * Sets suppressVelravoVolumeUpdate, then applies the volume to the current satellite's player, if
 * there is one.
 */
package com.example.ava.services

internal fun VoiceSatelliteService.applyVelravoVolumeToPlayer(volume: Float) {
    suppressVelravoVolumeUpdate = true
    _voiceSatellite.value?.audioPlayer
        ?.setVolume(volume)
}
