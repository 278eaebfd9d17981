/*
 * Passes the proximityHassUpdateInterval field of each received settings value downstream
 * unchanged, with no range check or clamping.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class ProximityHassUpdateIntervalFlowCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        collector.emit(value.proximityHassUpdateInterval)
    }
}
