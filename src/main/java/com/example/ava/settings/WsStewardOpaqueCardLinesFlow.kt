/*
 * Maps settings to the wsStewardOpaqueCardLines string: each collect re-collects upstream through
 * the matching collector, so repeats still pass through.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WsStewardOpaqueCardLinesFlow(
    private val upstream: Flow<BrowserSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(WsStewardOpaqueCardLinesCollector(collector))
    }
}
