/*
 * Narrows a settings flow to forceOrientationEnabled through ForceOrientationEnabledCollector,
 * emitting once per upstream value even when the flag is unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceOrientationEnabledFlow(
    private val upstream: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ForceOrientationEnabledCollector(collector))
    }
}
