/*
 * Forwards each received settings value's serverUrl downstream, one emit per upstream value,
 * without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap1Collector(
    private val downstream: FlowCollector<String>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.serverUrl)
    }
}
