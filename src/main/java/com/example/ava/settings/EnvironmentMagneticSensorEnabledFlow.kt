/*
 * Turns each ExperimentalSettings value from the source flow into its
 * environmentMagneticSensorEnabled flag, emitted as a nullable boolean.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnvironmentMagneticSensorEnabledFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Every collect call collects the source again, with a new adapter that wraps this
        // collector.
        source.collect(EnvironmentMagneticSensorEnabledFlowCollector(collector))
    }
}
