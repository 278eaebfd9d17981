/*
 * Passes the proximityAwayDelay Int from each settings emission straight to the wrapped collector,
 * without validating or converting it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ProximityAwayDelayCollector(private val collector: FlowCollector<Int>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        collector.emit(settings.proximityAwayDelay)
    }
}
