/*
 * Casts each upstream value to PlayerSettings and forwards only haMusicEqUpperMidDb, suspending
 * until the downstream Float collector accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap26Collector<T>(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).haMusicEqUpperMidDb)
    }
}
