/*
 * Forwards audioEventDetectionEnabled from every settings value to the wrapped collector,
 * suspending until downstream has handled it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap57Collector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.audioEventDetectionEnabled)
  }
}
