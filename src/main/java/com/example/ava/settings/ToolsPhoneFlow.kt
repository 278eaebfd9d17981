/*
 * Each collect call collects the upstream settings afresh through ToolsPhoneFlowCollector, and
 * consecutive equal values are forwarded without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Projects [RemoteAiSettings.toolsPhone] as its own flow. */
class ToolsPhoneFlow(private val upstream: Flow<RemoteAiSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) = upstream.collect(ToolsPhoneFlowCollector(collector))
}
