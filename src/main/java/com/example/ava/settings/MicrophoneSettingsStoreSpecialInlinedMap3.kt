/*
 * Each collect call starts a fresh upstream collection and relays the wake word engine of every
 * settings value, repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap3(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<WakeWordEngine> {
    override suspend fun collect(collector: FlowCollector<WakeWordEngine>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap3Collector(collector))
    }
}
