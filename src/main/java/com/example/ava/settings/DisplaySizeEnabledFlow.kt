/*
 * Narrows a settings flow to displaySizeEnabled: each collect wraps the caller in a new
 * DisplaySizeEnabledCollector, emitting once per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DisplaySizeEnabledFlow(
    private val upstream: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(DisplaySizeEnabledCollector(collector))
    }
}
