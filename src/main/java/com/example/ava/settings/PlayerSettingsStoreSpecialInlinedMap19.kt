/*
 * Each collect call wraps the caller's collector in a new PlayerSettingsStoreMap19Collector, then
 * collects the upstream flow through that wrapper.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap19(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlayerSettingsStoreMap19Collector(collector))
    }
}
