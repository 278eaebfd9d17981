/*
 * Maps each VelravoSettings to band gains with the plain music mapping, not the Ha one that
 * PlayerSettingsCollector uses; other value types throw.
 */
package com.example.ava.services

import app.audio2.BandGains
import app.support.AvaHelpers
import com.example.ava.settings.VelravoSettings
import kotlinx.coroutines.flow.FlowCollector

internal class VelravoSettingsCollector<T>(
  private val downstream: FlowCollector<BandGains>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val equalizer = AvaHelpers.toMusicEqualizer(value as VelravoSettings)
    downstream.emit(equalizer)
  }
}
