/*
 * Restarts the voice satellite through the service, whatever flag is passed.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.`settingsWatcherRestart47`(
    haAudioAttach: Boolean
) = this@`settingsWatcherRestart47`.restartVoiceSatellite()
