package com.example.ava.services

import app.audio2.BandGains
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class VelravoSettingsFlow(
  private val upstream: Flow<Any?>,
) : Flow<BandGains> {
  override suspend fun collect(collector: FlowCollector<BandGains>) {
    // Emits one BandGains per upstream VelravoSettings, in upstream order.
    upstream.collect(VelravoSettingsCollector(collector))
  }
}
