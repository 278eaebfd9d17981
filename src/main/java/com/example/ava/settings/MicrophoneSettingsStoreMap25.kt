/*
 * Maps each upstream MicrophoneSettings snapshot to its voicePrintUserNames list through
 * MicrophoneSettingsStoreMap25Collector, without dropping repeated equal lists.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.voicePrintUserNames flow. */
internal class MicrophoneSettingsStoreMap25(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Upstream emissions reach the collector one for one.
        upstream.collect(MicrophoneSettingsStoreMap25Collector(collector))
    }
}
