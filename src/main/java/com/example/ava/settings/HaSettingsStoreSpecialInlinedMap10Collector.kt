/*
 * Forwards each received settings value's liveStateEnabled downstream, one emit per upstream
 * value, without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap10Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.liveStateEnabled)
    }
}
