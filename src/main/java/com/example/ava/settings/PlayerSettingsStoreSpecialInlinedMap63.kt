package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap63(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(
    collector: FlowCollector<Any?>
    ) {
        // Each collect call subscribes to upstream anew; nothing is shared or cached.
        upstream.collect(PlayerSettingsStoreSpecialInlinedMap63Collector(collector))
    }
}
