package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its browser flag. */
public class SidebarSettingsStoreSpecialMap6(private val upstream: Flow<SidebarSettings>) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect {
      // Every upstream value is emitted, even unchanged ones; nulls are forwarded as they are.
      collector.emit(it.showBrowser)
    }
  }
}
