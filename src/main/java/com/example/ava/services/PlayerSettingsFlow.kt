/*
 * Each collect subscribes to the upstream anew and maps every value to band gains through the Ha
 * equalizer mapping.
 */
package com.example.ava.services

import app.audio2.BandGains
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsFlow(
  private val upstream: Flow<Any?>,
) : Flow<BandGains> {
  override suspend fun collect(collector: FlowCollector<BandGains>) {
    upstream.collect(PlayerSettingsCollector(collector))
  }
}
