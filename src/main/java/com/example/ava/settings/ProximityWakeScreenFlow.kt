/*
 * Maps the settings stream to proximityWakeScreen flags through ProximityWakeScreenValueCollector,
 * which ProximityWakeScreenValueFlow also uses, so both emit the same values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProximityWakeScreenFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProximityWakeScreenValueCollector(collector))
    }
}
