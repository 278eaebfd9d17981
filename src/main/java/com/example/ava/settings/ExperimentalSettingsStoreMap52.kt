/*
 * Maps each ExperimentalSettings from upstream to its clusterAccessToken, passing nulls through as
 * they come.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap52(private val upstream: Flow<ExperimentalSettings>) : Flow<String?> {
  public override suspend fun collect(collector: FlowCollector<String?>): Unit {
    // Each collect call subscribes to upstream afresh, and nothing is read before it.
    upstream.collect(ExperimentalSettingsStoreMap52Collector(collector))
  }
}
