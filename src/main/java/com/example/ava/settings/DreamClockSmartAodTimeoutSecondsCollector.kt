/*
 * Forwards the dreamClockSmartAodTimeoutSeconds Int of each upstream PlayerSettings, suspending
 * until the downstream collector returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the dreamClockSmartAodTimeoutSeconds value of each [PlayerSettings].
 */
class DreamClockSmartAodTimeoutSecondsCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException when a value is not a PlayerSettings.
        val dreamClockSmartAodTimeoutSeconds: Int = (value as PlayerSettings).dreamClockSmartAodTimeoutSeconds
        collector.emit(
            value = dreamClockSmartAodTimeoutSeconds
        )
    }
}
