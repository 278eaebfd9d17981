package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its dream-clock flag. */
public class SidebarSettingsStoreSpecialMap9(private val upstream: Flow<SidebarSettings>) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect {
      // Emit suspends, so a slow collector also holds back collection of the upstream flow.
      collector.emit(it.showDreamClock)
    }
  }
}
