/*
 * Forwards each received settings value's accessToken downstream, one emit per upstream value,
 * without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap2Collector(
    private val downstream: FlowCollector<String>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.accessToken)
    }
}
