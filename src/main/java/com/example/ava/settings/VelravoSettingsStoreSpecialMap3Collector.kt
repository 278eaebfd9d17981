/*
 * Adapts a Boolean collector to take VelravoSettings, forwarding only autoConnect and suspending
 * until it returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap3Collector(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val autoConnect = value.autoConnect
        unsafeFlow.emit(autoConnect)
    }
}
