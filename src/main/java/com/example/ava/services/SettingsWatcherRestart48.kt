/*
 * Restarts the voice satellite through the service; the flag is not read.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.`settingsWatcherRestart48`(
    haAudioAttach: Boolean
) = this@`settingsWatcherRestart48`.restartVoiceSatellite()
