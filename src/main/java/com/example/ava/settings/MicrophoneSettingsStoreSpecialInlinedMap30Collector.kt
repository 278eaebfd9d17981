/*
 * Emits the wakeMode of each settings value downstream; an exception thrown downstream propagates
 * back into the upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap30Collector(
    private val downstream: FlowCollector<WakeMode>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.wakeMode)
    }
}
