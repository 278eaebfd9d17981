package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Lets a Float collector receive whole VelravoSettings values by forwarding musicEqLowMidDb.
 */
class VelravoSettingsStoreSpecialMap18Collector(private val unsafeFlow: FlowCollector<Float>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        val musicEqLowMidDb = value.musicEqLowMidDb
        unsafeFlow.emit(musicEqLowMidDb)
    }
}
