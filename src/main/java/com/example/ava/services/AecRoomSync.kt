/*
 * Copies each SoftwareAecRoom value it is invoked with into the satellite audio input's
 * aecRoomFlow, replacing the previous room.
 */
package com.example.ava.services

import com.example.ava.settings.SoftwareAecRoom
import app.voice2.SatelliteController

internal class AecRoomSync(
  private val satellite: SatelliteController,
) : CoroutineFun1<SoftwareAecRoom> {
  override suspend fun invoke(room: SoftwareAecRoom) {
    satellite.audioInput.aecRoomFlow.value = room
  }
}
