/*
 * Passes the environmentMagneticSensorEnabled field of each received settings value to the wrapped
 * collector, suspending until it accepts the value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class EnvironmentMagneticSensorEnabledFlowCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        collector.emit(value.environmentMagneticSensorEnabled)
    }
}
