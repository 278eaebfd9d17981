/*
 * Passes each Boolean it receives to CommonHelpers.putBoolean, along with the audio input's
 * duckingEnabledFlow and a null last argument; that helper decides the result.
 */
package com.example.ava.services

import app.voice2.CommonHelpers
import app.voice2.SatelliteController

@Suppress("UnusedDeclaration")
private class DuckingSync(
  private val satellite: SatelliteController,
) : CoroutineFun1<Boolean> {
  override suspend fun invoke(value: Boolean) {
    CommonHelpers.putBoolean(value, satellite.audioInput.duckingEnabledFlow, null)
  }
}
