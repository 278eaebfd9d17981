/*
 * Maps upstream ExperimentalSettings to clarityEnabled by wrapping the caller's collector in
 * ExperimentalSettingsStoreMap56Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap56(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?>
    {
  public override suspend fun collect(collector: FlowCollector<Boolean?>): Unit {
    // This call returns only when upstream completes or the collector throws.
    upstream.collect(ExperimentalSettingsStoreMap56Collector(collector))
  }
}
