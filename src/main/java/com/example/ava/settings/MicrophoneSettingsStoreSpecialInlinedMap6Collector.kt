/*
 * Emits wakeWordSensitivity2 of each incoming value; cancelling the downstream collection also
 * stops the upstream one, since both run in the same coroutine.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap6Collector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.wakeWordSensitivity2)
    }
}
