/*
 * Turns each ExperimentalSettings value from the source flow into its proximityHassUpdateInterval
 * number, emitted as a non-null Int.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProximityHassUpdateIntervalFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every collect call collects the source again, and equal intervals in a row are passed on
        // unfiltered.
        source.collect(ProximityHassUpdateIntervalFlowCollector(collector))
    }
}
