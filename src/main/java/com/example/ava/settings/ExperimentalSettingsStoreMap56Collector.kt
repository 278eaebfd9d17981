/*
 * Sends only clarityEnabled from each incoming settings value to the wrapped collector, null
 * included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap56Collector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.clarityEnabled)
  }
}
