/*
 * Narrows a settings flow to forceOrientationMode: each collect wraps the caller in a new
 * ForceOrientationModeCollector, one emission per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceOrientationModeFlow(
    private val upstream: Flow<ExperimentalSettings>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ForceOrientationModeCollector(collector))
    }
}
