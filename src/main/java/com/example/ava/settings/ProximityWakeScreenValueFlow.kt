/*
 * Turns the settings stream into proximityWakeScreen Boolean values, and each collect subscribes
 * upstream again, so a cold upstream restarts for every collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProximityWakeScreenValueFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProximityWakeScreenValueCollector(collector))
    }
}
