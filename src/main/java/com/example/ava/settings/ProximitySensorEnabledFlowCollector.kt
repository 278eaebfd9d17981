/*
 * Passes the proximitySensorEnabled field of each received settings value downstream in arrival
 * order, nulls included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class ProximitySensorEnabledFlowCollector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        collector.emit(value.proximitySensorEnabled)
    }
}
