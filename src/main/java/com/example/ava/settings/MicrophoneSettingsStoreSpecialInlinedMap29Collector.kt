/*
 * Forwards only the wakeWordEngine field of each incoming settings value downstream, suspending
 * until the downstream emit returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap29Collector(
    private val downstream: FlowCollector<WakeWordEngine>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.wakeWordEngine)
    }
}
