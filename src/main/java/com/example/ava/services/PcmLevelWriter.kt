/*
 * Sets the audio input's pcmLevelFlow to the given level without any range check.
 */
package com.example.ava.services

import app.voice2.SatelliteController

internal class PcmLevelWriter(
    private val satellite: SatelliteController,
) {
    suspend operator fun invoke(value: Int) {
        satellite.audioInput.pcmLevelFlow.value = value
    }
}
