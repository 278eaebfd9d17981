/*
 * Adapts an untyped settings flow into a flow of nullable Booleans, and each collect re-collects
 * upstream through PlayerSettingsStoreMap108Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap108(
    private val upstream: Flow<Any?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(PlayerSettingsStoreMap108Collector(collector))
    }
}
