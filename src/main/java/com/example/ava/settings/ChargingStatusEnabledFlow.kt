/*
 * Exposes the charging-status flag as a Flow. Each collect call collects upstream again, through a
 * new ChargingStatusEnabledCollector around the caller's collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargingStatusEnabledFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ChargingStatusEnabledCollector(collector))
    }
}
