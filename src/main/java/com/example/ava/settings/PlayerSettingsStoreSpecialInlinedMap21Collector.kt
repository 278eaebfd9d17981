/*
 * Sends on only enableVelravoVinylCover from each upstream value, in arrival order; the cast
 * throws on null or on any non-PlayerSettings element.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap21Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val enableVelravoVinylCover = (value as PlayerSettings).enableVelravoVinylCover
        downstream.emit(enableVelravoVinylCover)
    }
}
