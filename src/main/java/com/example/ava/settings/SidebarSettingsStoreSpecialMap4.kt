package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its clock flag. */
public class SidebarSettingsStoreSpecialMap4(private val upstream: Flow<SidebarSettings>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Emits once per upstream value, repeats included; each collect starts a new upstream
    // collection.
    upstream.collect {
      collector.emit(it.showClock)
    }
  }
}
