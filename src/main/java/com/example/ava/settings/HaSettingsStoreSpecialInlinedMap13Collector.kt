/*
 * Forwards each received settings value's historyBackfillEnabled downstream, one emit per upstream
 * value, without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap13Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.historyBackfillEnabled)
    }
}
