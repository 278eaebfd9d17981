/*
 * Forwards each PlayerSettings' enableWeatherOverlay value, null included, to the downstream
 * collector, once per upstream emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class EnableWeatherOverlayCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        downstream.emit(value.enableWeatherOverlay)
    }
}
