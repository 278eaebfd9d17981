/*
 * Maps upstream ExperimentalSettings to syncDarkModeToHass; repeated equal values are emitted
 * again, not filtered out.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap55(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?>
    {
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    // The wrapping collector is made per call, so no state is shared between collections.
    upstream.collect(ExperimentalSettingsStoreMap55Collector(collector))
  }
}
