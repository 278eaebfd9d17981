/*
 * Turns each ExperimentalSettings value from the source flow into its environmentSensorEnabled
 * flag, emitted as a nullable boolean.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnvironmentSensorEnabledFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Every collect call collects the source again, and equal values in a row are passed on
        // unfiltered.
        source.collect(EnvironmentSensorEnabledFlowCollector(collector))
    }
}
