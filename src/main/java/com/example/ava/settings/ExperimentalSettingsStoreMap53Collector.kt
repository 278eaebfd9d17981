/*
 * Forwards only microphoneVolume from every settings value to the wrapped collector, suspending
 * until downstream accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap53Collector(private val collector: FlowCollector<Float>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.microphoneVolume)
  }
}
