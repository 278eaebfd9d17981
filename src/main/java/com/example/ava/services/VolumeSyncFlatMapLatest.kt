package com.example.ava.services

import app.sync.EntityRegistry
import app.sync.SyncFlowBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

@Suppress("UNCHECKED_CAST")
internal class VolumeSyncFlatMapLatest {
  public suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
    // Without a registry, a single fallback value is emitted instead.
    val upstream = (it as EntityRegistry?)?.flow ?: flowOf(SyncFlowBlock)
    // Suspends until the selected flow completes or this coroutine is cancelled.
    collector.emitAll(upstream)
  }
}
