package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [SidebarSettings] of the upstream flow to its voice-message flag. */
public class SidebarSettingsStoreSpecialMap5(private val upstream: Flow<SidebarSettings>) : Flow<Boolean?> {
  public override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect {
      // A null flag is passed on as null, never replaced by a default.
      collector.emit(it.showVoiceMessage)
    }
  }
}
