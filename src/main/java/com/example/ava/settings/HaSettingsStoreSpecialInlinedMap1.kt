/*
 * Turns a Flow<HaSettings> into a Flow<String> of serverUrl values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap1(
    private val upstream: Flow<HaSettings>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes upstream once, through a fresh wrapping collector.
        upstream.collect(HaSettingsStoreSpecialInlinedMap1Collector(collector))
    }
}
