/*
 * Derives a non-null Int flow from PlayerSettings; each collect subscribes to source anew and
 * emits startServiceOnAppOpenDelaySeconds through a StartServiceOnAppOpenDelaySecondsCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartServiceOnAppOpenDelaySecondsFlow(private val source: Flow<PlayerSettings>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(StartServiceOnAppOpenDelaySecondsCollector(collector))
    }
}
