/*
 * Turns the settings flow into a flow of paired-device maps by routing it through
 * PairedDevicesCollector, one map per settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → paired devices map.
 */
class PairedDevicesFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<Map<String, String>> {
  override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
    // Each collect starts a new upstream collection.
    upstream.collect(PairedDevicesCollector(collector))
  }
}
