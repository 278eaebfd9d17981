/*
 * Turns a flow of MicrophoneSettings into a flow of their wake word engine, with one value out for
 * each value in.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap29(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<WakeWordEngine> {
    override suspend fun collect(collector: FlowCollector<WakeWordEngine>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap29Collector(collector))
    }
}
