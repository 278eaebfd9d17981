/*
 * Stores the chosen SoftwareNsStrength on the audio input, then passes its webrtcMode to the noise
 * suppressor held in noiseSuppressionRef, if there is one.
 */
package com.example.ava.services

import app.voice2.SatelliteController
import com.example.ava.settings.SoftwareNsStrength

internal class NsStrengthApplier(
    private val satellite: SatelliteController,
) {
    suspend operator fun invoke(value: SoftwareNsStrength) {
        val audioInput = satellite.audioInput
        audioInput._softwareNsStrength.value = value

        // Apply the new mode to the running noise suppressor, if any.
        val audioSettings = audioInput.noiseSuppressionRef.get() ?: return
        val webrtcMode = value.webrtcMode
        // When noiseSuppressor is null, no mode is set, but the stored strength stays.
        audioSettings.noiseSuppressor?.setMode(webrtcMode)
    }
}
