/*
 * Writes the given flag straight into the audio input's agcEnabledFlow value.
 */
package com.example.ava.services

import app.voice2.SatelliteController

internal class AgcEnabledWriter(
    private val satellite: SatelliteController,
) {
    suspend operator fun invoke(value: Boolean) {
        satellite.audioInput.agcEnabledFlow.value = value
    }
}
