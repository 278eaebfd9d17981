/*
 * Wraps a PlayerSettings flow as a String flow: each collect runs the upstream through
 * PlayerSettingsStoreSpecialInlinedMap7Collector around the caller's collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialPlayerSettingsFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap7Collector(collector))
    }
}
