/*
 * Adapts an untyped settings flow into a Float flow, and each collect re-collects upstream through
 * PlayerSettingsStoreMap111Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap111(
    private val upstream: Flow<Any?>,
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(PlayerSettingsStoreMap111Collector(collector))
    }
}
