/*
 * Maps a settings flow to its quick wake trigger; it reads nothing upstream until collect is
 * called on it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap31(
    private val upstream: Flow<MicrophoneSettings>
) : Flow<QuickWakeTrigger> {
    override suspend fun collect(collector: FlowCollector<QuickWakeTrigger>) {
        upstream.collect(MicrophoneSettingsStoreSpecialInlinedMap31Collector(collector))
    }
}
