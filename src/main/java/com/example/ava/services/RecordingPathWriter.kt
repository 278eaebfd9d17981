/*
 * Sets the audio input's recordingPathFlow to the chosen RecordingPath, storing the value as given
 * without checks.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import com.example.ava.settings.RecordingPath

internal class RecordingPathWriter(
    private val satellite: SatelliteController,
) {
    suspend operator fun invoke(value: RecordingPath) {
        satellite.audioInput.recordingPathFlow.value = value
    }
}
