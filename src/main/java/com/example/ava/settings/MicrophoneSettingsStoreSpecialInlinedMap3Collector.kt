/*
 * Sends the wakeWordEngine of every received settings value to the downstream collector, in the
 * order the values arrive.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap3Collector(
    private val downstream: FlowCollector<WakeWordEngine>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.wakeWordEngine)
    }
}
