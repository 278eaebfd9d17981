/*
 * Forwards syncDarkModeToHass from every settings value; an exception thrown by the downstream
 * emit propagates into the upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap55Collector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
  public override suspend fun emit(`value`: ExperimentalSettings): Unit {
    collector.emit(value.syncDarkModeToHass)
  }
}
