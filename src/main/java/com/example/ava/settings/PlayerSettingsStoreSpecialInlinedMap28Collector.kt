/*
 * Casts each value to PlayerSettings and forwards haMusicEqAdaptive as is, with null emitted
 * downstream rather than skipped or defaulted.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap28Collector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).haMusicEqAdaptive)
    }
}
