/*
 * Adapts a String collector to take VelravoSettings, forwarding only serverUrl and suspending
 * until it returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap2Collector(private val unsafeFlow: FlowCollector<String>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val serverUrl = value.serverUrl
        unsafeFlow.emit(serverUrl)
    }
}
