/*
 * Exposes the nullable toolsVoice setting as a flow. Each collect call collects upstream afresh,
 * and repeated values pass through unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolsVoiceFlow(private val upstream: Flow<RemoteAiSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) = upstream.collect(ToolsVoiceFlowCollector(collector))
}
