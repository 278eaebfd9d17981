/*
 * Maps settings to wsStewardPauseMediaEnabled: each collect re-collects upstream through the
 * matching collector, so repeated equal values still pass through.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WsStewardPauseMediaEnabledFlow(
    private val upstream: Flow<BrowserSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(WsStewardPauseMediaEnabledCollector(collector))
    }
}
