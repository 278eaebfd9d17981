/*
 * Writes each received player mute flag into the player settings store's muted setting, without
 * comparing it to the stored value.
 */
package com.example.ava.services

private class PlayerMuteSync(
  private val service: VoiceSatelliteService,
) : CoroutineFun1<Boolean> {
  override suspend fun invoke(value: Boolean) {
    service.playerSettingsStore.muted.set(value)
  }
}
