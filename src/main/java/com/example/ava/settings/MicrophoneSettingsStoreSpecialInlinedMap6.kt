/*
 * Turns settings into a flow of the second wake word sensitivity, and each upstream value yields
 * exactly one Float emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap6(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap6Collector(collector))
    }
}
