/*
 * Sets the satellite audio input's recordingMutedActive to each received Boolean, without
 * comparing it to the current value.
 */
package com.example.ava.services

import app.voice2.SatelliteController

@Suppress("UnusedDeclaration")
internal class RecordingMutedSync(
  private val satellite: SatelliteController,
) : CoroutineFun1<Boolean> {
  override suspend fun invoke(value: Boolean) {
    satellite.audioInput.recordingMutedActive.set(value)
  }
}
