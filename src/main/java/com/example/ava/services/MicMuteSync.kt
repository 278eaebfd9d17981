/*
 * Stores a microphone mute request, then shows a toast about it on the main dispatcher.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class MicMuteSync(
  private val service: VoiceSatelliteService,
) : CoroutineFun1<Boolean> {
  override suspend fun invoke(value: Boolean) {
    val current = service.microphoneSettingsStore.get().muted
    // A request for the state already stored returns here, so it causes no write and no toast.
    if (current == value) return
    service.microphoneSettingsStore.muted.set(value)
    withContext(Dispatchers.Main) {
      MicMuteToast(service, value).invoke(this)
    }
  }
}
