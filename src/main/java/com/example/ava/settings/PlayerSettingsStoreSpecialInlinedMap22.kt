/*
 * Turns a flow of PlayerSettings into a flow of haMusicEqEnabled values; each collect wraps the
 * caller's collector in a new collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap22(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap22Collector(collector))
    }
}
