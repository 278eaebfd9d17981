/*
 * Maps each ExperimentalSettings from upstream to its microphoneVolume, so downstream gets one
 * Float per settings emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap53(private val upstream: Flow<ExperimentalSettings>) : Flow<Float>
    {
  public override suspend fun collect(collector: FlowCollector<Float>): Unit {
    // This call returns only when upstream completes or an emission throws.
    upstream.collect(ExperimentalSettingsStoreMap53Collector(collector))
  }
}
