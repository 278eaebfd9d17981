/*
 * Casts each emitted value to PlayerSettings and passes its haMusicEqTrebleDb on, so downstream
 * sees one Float per upstream settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap27Collector<T>(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).haMusicEqTrebleDb)
    }
}
