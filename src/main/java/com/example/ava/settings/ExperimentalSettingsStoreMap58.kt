/*
 * Maps upstream ExperimentalSettings to occupancyEnabled, emitting one nullable Boolean for each
 * settings value received.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap58(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?>
    {
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    // Collection is cold: nothing reads upstream until this call runs.
    upstream.collect(ExperimentalSettingsStoreMap58Collector(collector))
  }
}
