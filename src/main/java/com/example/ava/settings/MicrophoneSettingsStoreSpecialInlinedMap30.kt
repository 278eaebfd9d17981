/*
 * Derives a WakeMode flow from settings without buffering, so each upstream value reaches the
 * collector before the next arrives.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap30(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<WakeMode> {
    override suspend fun collect(collector: FlowCollector<WakeMode>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap30Collector(collector))
    }
}
