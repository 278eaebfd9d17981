/*
 * Forwards each upstream settings value to a String collector as its wakeWord.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Downstream wake-word mapper for [WakeWordFlow]. */
class WakeWordFlowCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-MicrophoneSettings values throw ClassCastException.
        val settings = value as MicrophoneSettings
        downstream.emit(settings.wakeWord)
    }
}
