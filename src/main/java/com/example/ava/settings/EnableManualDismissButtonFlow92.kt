/*
 * Maps each PlayerSettings from upstream to its enableManualDismissButton flag, starting a fresh
 * upstream collection on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableManualDismissButtonFlow92(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(EnableManualDismissButtonFlow92Collector(downstream))
    }
}
