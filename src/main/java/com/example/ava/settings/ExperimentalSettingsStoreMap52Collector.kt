/*
 * Forwards only the clusterAccessToken of every settings value to the wrapped collector, in
 * arrival order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap52Collector(private val collector: FlowCollector<String?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.clusterAccessToken)
  }
}
