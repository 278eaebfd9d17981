/*
 * Turns each ExperimentalSettings value from the source flow into its sensorUpdateInterval number,
 * emitted as a non-null Int.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SensorUpdateIntervalFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every collect call collects the source again, with a new adapter that wraps this
        // collector.
        source.collect(SensorUpdateIntervalFlowCollector(collector))
    }
}
