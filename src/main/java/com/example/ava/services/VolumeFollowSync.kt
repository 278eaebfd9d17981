/*
 * Runs on every volume-follow rule change, including a change to null, by asking the service to
 * reconcile device volume sync; that call receives only the satellite.
 */
package com.example.ava.services

import com.example.ava.settings.VolumeFollowRule
import app.voice2.SatelliteController

internal class VolumeFollowSync(
  private val service: VoiceSatelliteService,
  private val satellite: SatelliteController,
) : CoroutineFun1<VolumeFollowRule?> {
  override suspend fun invoke(rule: VolumeFollowRule?) {
    service.reconcileDeviceVolumeSync(satellite)
  }
}
