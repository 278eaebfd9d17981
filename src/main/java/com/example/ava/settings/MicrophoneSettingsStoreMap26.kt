/*
 * Projects each upstream MicrophoneSettings to its micGainDb Int using
 * MicrophoneSettingsStoreMap26Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.micGainDb flow. */
internal class MicrophoneSettingsStoreMap26(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Suspends until upstream completes, and exceptions from upstream or downstream propagate
        // out uncaught.
        upstream.collect(MicrophoneSettingsStoreMap26Collector(collector))
    }
}
