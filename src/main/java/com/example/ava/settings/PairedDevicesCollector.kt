package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards [VelravoSettings.pairedDevices] into the [collector]. */
class PairedDevicesCollector<T>(
  private val collector: FlowCollector<Map<String, String>>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Throws ClassCastException unless value is VelravoSettings; unchanged maps are forwarded
    // again.
    collector.emit((value as VelravoSettings).pairedDevices)
  }
}
