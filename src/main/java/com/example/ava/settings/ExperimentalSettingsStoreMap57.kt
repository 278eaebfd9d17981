/*
 * Maps upstream ExperimentalSettings to audioEventDetectionEnabled, emitting one nullable Boolean
 * for each settings value received.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap57(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?>
    {
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    // Each collect call restarts upstream, and no earlier value is replayed here.
    upstream.collect(ExperimentalSettingsStoreMap57Collector(collector))
  }
}
