/*
 * Forwards each settings item it receives downstream as only its toolsHa value, including null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ToolsHaFlowCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<RemoteAiSettings> {
    override suspend fun emit(value: RemoteAiSettings) = downstream.emit(value.toolsHa)
}
