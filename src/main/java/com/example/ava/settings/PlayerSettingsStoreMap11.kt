/*
 * Adapts an untyped settings flow into a String flow, and each collect re-collects upstream
 * through PlayerSettingsStoreMap11Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap11(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PlayerSettingsStoreMap11Collector(collector))
    }
}
