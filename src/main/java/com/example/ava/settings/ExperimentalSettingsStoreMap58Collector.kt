/*
 * Sends only occupancyEnabled from each incoming settings value downstream, null included, in
 * arrival order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap58Collector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.occupancyEnabled)
  }
}
