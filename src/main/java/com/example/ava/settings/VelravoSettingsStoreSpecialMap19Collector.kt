/*
 * Adapts a Float collector to take VelravoSettings, forwarding only musicEqMidDb and suspending
 * until it returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap19Collector(private val unsafeFlow: FlowCollector<Float>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val musicEqMidDb = value.musicEqMidDb
        unsafeFlow.emit(musicEqMidDb)
    }
}
