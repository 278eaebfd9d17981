/*
 * Forwards each upstream value's noiseSuppressorEnabled field downstream; any value that is not
 * MicrophoneSettings, null included, makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class NoiseSuppressorEnabledCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as MicrophoneSettings).noiseSuppressorEnabled)
    }
}
