package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its weather flag. */
public class SidebarSettingsStoreSpecialMap7(private val upstream: Flow<SidebarSettings>) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Runs in the caller's coroutine; an upstream exception ends collection and reaches the
    // caller.
    upstream.collect {
      collector.emit(it.showWeather)
    }
  }
}
