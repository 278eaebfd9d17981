/*
 * Forwards each received settings value's btProxyCleanupEnabled downstream, one emit per upstream
 * value, without deduplication.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap11Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<HaSettings> {
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.btProxyCleanupEnabled)
    }
}
