/*
 * Turns a PlayerSettings flow into a Boolean flow by passing each caller's collector, wrapped in
 * PlayerSettingsStoreSpecialInlinedMap31Collector, to the upstream flow.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap31(
    private val upstream: Flow<PlayerSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing runs until collect is called, and each call collects upstream again with its own
        // wrapper.
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap31Collector(collector))
    }
}
