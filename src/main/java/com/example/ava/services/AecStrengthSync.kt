/*
 * Writes each SoftwareAecStrength it receives into the satellite audio input's aecStrengthFlow,
 * with no check or conversion, so every call replaces the current strength.
 */
package com.example.ava.services

import com.example.ava.settings.SoftwareAecStrength
import app.voice2.SatelliteController

internal class AecStrengthSync(
  private val satellite: SatelliteController,
) : CoroutineFun1<SoftwareAecStrength> {
  override suspend fun invoke(strength: SoftwareAecStrength) {
    satellite.audioInput.aecStrengthFlow.value = strength
  }
}
