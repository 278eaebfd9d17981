/*
 * Forwards each settings item it receives downstream as only its toolsPhone value, including null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ToolsPhoneFlowCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<RemoteAiSettings> {
    override suspend fun emit(value: RemoteAiSettings) = downstream.emit(value.toolsPhone)
}
