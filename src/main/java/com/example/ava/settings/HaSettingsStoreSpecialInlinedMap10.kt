/*
 * Turns a Flow<HaSettings> into a Flow<Boolean> of liveStateEnabled values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap10(
    private val upstream: Flow<HaSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes upstream once, through a fresh wrapping collector.
        upstream.collect(HaSettingsStoreSpecialInlinedMap10Collector(collector))
    }
}
