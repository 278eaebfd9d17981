/*
 * Passes multiDeviceArbiterEnabled from each settings value downstream unchanged, so a null flag
 * arrives as null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap54Collector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.multiDeviceArbiterEnabled)
  }
}
