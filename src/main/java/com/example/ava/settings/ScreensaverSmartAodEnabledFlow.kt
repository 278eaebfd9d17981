/*
 * Turns the settings flow into a flow of smartAodEnabled values, wrapping each caller's collector
 * in SmartAodEnabledFlowCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScreensaverSmartAodEnabledFlow(
    private val upstream: Flow<ScreensaverSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SmartAodEnabledFlowCollector(collector))
    }
}
