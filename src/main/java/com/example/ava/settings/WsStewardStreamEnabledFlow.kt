package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its WS-steward stream enabled flag. */
class WsStewardStreamEnabledFlow(private val flow: Flow<BrowserSettings>) : Flow<Boolean> {
    /**
     * Each collect re-collects the upstream flow, and repeated equal flags are still re-emitted
     * downstream.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(WsStewardStreamEnabledCollector<BrowserSettings>(collector))
}
