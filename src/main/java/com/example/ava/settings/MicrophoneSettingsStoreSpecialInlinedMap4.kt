/*
 * Exposes the nullable muted flag of each settings value as a flow, and a null muted value is
 * passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap4(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap4Collector(collector))
    }
}
