/*
 * Emits value.muted as it is, so collectors must handle null alongside true and false.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap4Collector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.muted)
    }
}
