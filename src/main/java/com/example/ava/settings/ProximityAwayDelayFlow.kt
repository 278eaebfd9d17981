/*
 * Maps the settings stream to proximityAwayDelay values through ProximityAwayDelayCollector, and
 * still emits identical consecutive values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProximityAwayDelayFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ProximityAwayDelayCollector(collector))
    }
}
