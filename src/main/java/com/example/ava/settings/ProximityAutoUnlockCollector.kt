/*
 * Takes only the proximityAutoUnlock flag from each ExperimentalSettings emission and forwards it
 * to the wrapped collector, in upstream order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ProximityAutoUnlockCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        collector.emit(settings.proximityAutoUnlock)
    }
}
