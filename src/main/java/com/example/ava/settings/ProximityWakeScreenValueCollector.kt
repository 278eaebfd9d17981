/*
 * Takes proximityWakeScreen from each ExperimentalSettings emission and forwards it, and both
 * ProximityWakeScreenFlow and ProximityWakeScreenValueFlow use it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ProximityWakeScreenValueCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        collector.emit(settings.proximityWakeScreen)
    }
}
