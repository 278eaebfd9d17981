/*
 * Turns settings into a flow of the first wake word sensitivity, collecting upstream anew each
 * time collect is called.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap5(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap5Collector(collector))
    }
}
