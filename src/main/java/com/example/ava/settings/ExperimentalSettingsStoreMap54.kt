/*
 * Maps upstream ExperimentalSettings to multiDeviceArbiterEnabled, a nullable Boolean, giving one
 * output per input.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap54(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?>
    {
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    // Collection is cold: each collect call starts a new upstream collection.
    upstream.collect(ExperimentalSettingsStoreMap54Collector(collector))
  }
}
