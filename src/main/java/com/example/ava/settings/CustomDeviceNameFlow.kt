/*
 * Turns the settings flow into a flow of custom device names by routing it through
 * CustomDeviceNameCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → custom-device-name.
 */
class CustomDeviceNameFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Each collect starts a new upstream collection, and repeated names are forwarded again.
    upstream.collect(CustomDeviceNameCollector(collector))
  }
}
