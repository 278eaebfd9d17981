package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the wakeWordExtraStrictness1 value of each upstream MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap7(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<Int> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Upstream values are forwarded in order; collect returns when upstream completes and
        // rethrows its failures.
        upstream.collect(MicrophoneSettingsStoreSpecialMap7Collector(collector))
    }
}
