package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its WS-steward enabled flag. */
class WsStewardEnabledFlow(private val flow: Flow<BrowserSettings>) : Flow<Boolean> {
    /**
     * Each collect re-collects the upstream flow, and repeated equal flags are still re-emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(WsStewardEnabledCollector<BrowserSettings>(collector))
}
