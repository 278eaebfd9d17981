package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each [BrowserSettings] to its split-view enabled flag. */
class SplitViewEnabledFlow(private val flow: Flow<BrowserSettings>) : Flow<Boolean> {
    /**
     * Each collect re-collects the upstream flow, and unchanged flags are still re-emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(SplitViewEnabledCollector<BrowserSettings>(collector))
}
