/*
 * Casts each upstream value to PlayerSettings and emits its mediaOverlayStyle, one String for
 * every settings value received.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap29Collector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).mediaOverlayStyle)
    }
}
