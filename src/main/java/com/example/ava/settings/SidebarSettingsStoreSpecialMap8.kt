package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its simple-clock flag. */
public class SidebarSettingsStoreSpecialMap8(private val upstream: Flow<SidebarSettings>) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Nothing is cached: each new collector causes a fresh collection of the upstream flow.
    upstream.collect {
      collector.emit(it.showSimpleClock)
    }
  }
}
