/*
 * Exposes the battery-voltage flag as a Flow. Each collect call collects upstream again, through a
 * new BatteryVoltageEnabledCollector around the caller's collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatteryVoltageEnabledFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(BatteryVoltageEnabledCollector(collector))
    }
}
