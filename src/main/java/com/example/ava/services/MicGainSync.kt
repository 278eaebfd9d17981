/*
 * Sets the satellite audio input's micGainDbFlow from each received gain in dB, passing the value
 * through MicrophoneSettings.clampMicGainDb first.
 */
package com.example.ava.services

import com.example.ava.settings.MicrophoneSettings
import app.voice2.SatelliteController

internal class MicGainSync(
  private val satellite: SatelliteController,
) : CoroutineFun1<Int> {
  override suspend fun invoke(value: Int) {
    satellite.audioInput.micGainDbFlow.value = MicrophoneSettings.clampMicGainDb(value)
  }
}
