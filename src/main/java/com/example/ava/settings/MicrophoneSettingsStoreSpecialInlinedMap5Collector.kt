/*
 * Forwards wakeWordSensitivity1 from every settings value without clamping or rounding, so
 * downstream sees exactly the stored float.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap5Collector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.wakeWordSensitivity1)
    }
}
