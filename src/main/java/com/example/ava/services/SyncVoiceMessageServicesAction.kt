/*
 * Starts or stops the voice message playback overlay service using the master flag fixed at
 * construction, so every invocation makes the same choice.
 */
package com.example.ava.services

import kotlinx.coroutines.CoroutineScope

internal class SyncVoiceMessageServicesAction(
  private val masterEnabled: Boolean,
  private val service: VoiceSatelliteService,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    if (masterEnabled) {
      VoiceMessagePlaybackOverlayService.ensureStarted(service)
    } else {
      VoiceMessagePlaybackOverlayService.stop(service)
    }
  }
}
