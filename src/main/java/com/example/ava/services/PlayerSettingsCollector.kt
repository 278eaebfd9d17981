package com.example.ava.services

import app.audio2.BandGains
import app.support.AvaHelpers
import com.example.ava.settings.PlayerSettings
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsCollector<T>(
  private val downstream: FlowCollector<BandGains>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Uses the Ha equalizer mapping, unlike VelravoSettingsCollector; a non-PlayerSettings value
    // throws.
    val equalizer = AvaHelpers.toHaMusicEqualizer(value as PlayerSettings)
    downstream.emit(equalizer)
  }
}
