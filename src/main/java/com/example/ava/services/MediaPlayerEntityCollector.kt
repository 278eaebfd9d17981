/*
 * Maps each upstream VoiceSatelliteSettings to its haMediaPlayerEntity string and emits it
 * downstream; any other value type throws on the cast.
 */
package com.example.ava.services

import com.example.ava.settings.VoiceSatelliteSettings
import kotlinx.coroutines.flow.FlowCollector

internal class MediaPlayerEntityCollector<T>(
  private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val entity = (value as VoiceSatelliteSettings).haMediaPlayerEntity
    downstream.emit(entity)
  }
}
