/*
 * Passes the eqMiniFabNormY field of every PlayerSettings value it receives to the downstream
 * collector, one output for each input.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap35Collector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
                // The value is passed on as it is, with no clamping or rounding, and repeated
                // values are not removed.
                downstream.emit(
                value.eqMiniFabNormY
                )
    }
}
