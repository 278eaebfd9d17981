/*
 * Turns a flow of MicrophoneSettings into a flow of their voicePrintManualUser1Samples counts,
 * passing each snapshot through MicrophoneSettingsStoreMap23Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collector chain for the MicrophoneSettingsStore.voicePrintManualUser1Samples flow. */
internal class MicrophoneSettingsStoreMap23(
    private val upstream: Flow<MicrophoneSettings>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every collect call wraps its collector anew.
        upstream.collect(MicrophoneSettingsStoreMap23Collector(collector))
    }
}
