/*
 * Receives values typed T, casts each to PlayerSettings and forwards its dreamClockFlipFont
 * downstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap44Collector<T>(

    private val downstream: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // If a value is not a PlayerSettings, the cast throws instead of emitting anything.
        downstream.emit((value as PlayerSettings).dreamClockFlipFont)
    }
}
