/*
 * Forwards the haWeatherEntity string of each PlayerSettings, null included, to the downstream
 * collector, once per emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaWeatherEntityCollector(private val downstream: FlowCollector<String?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        downstream.emit(value.haWeatherEntity)
    }
}
