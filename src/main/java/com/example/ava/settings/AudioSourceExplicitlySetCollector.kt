/*
 * Forwards each upstream settings value to a Boolean collector as its audioSourceExplicitlySet
 * flag.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Downstream explicit-flag mapper for [AudioSourceExplicitlySetFlow]. */
class AudioSourceExplicitlySetCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-MicrophoneSettings values throw ClassCastException.
        downstream.emit((value as MicrophoneSettings).audioSourceExplicitlySet)
    }
}
