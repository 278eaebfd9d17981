/*
 * Forwards each received settings value's mediaBearerEnabled downstream, one emit per upstream
 * value, without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap12Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.mediaBearerEnabled)
    }
}
