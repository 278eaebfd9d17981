/*
 * Turns a flow of PlayerSettings into a flow of their muted values; each collect builds a new
 * PlayerSettingsStoreSpecialInlinedMap2Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap2(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap2Collector(collector))
    }
}
