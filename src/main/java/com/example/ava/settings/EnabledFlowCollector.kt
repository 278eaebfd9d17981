/*
 * Passes each settings value's enabled flag downstream, suspending until the downstream collector
 * has taken it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class EnabledFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        downstream.emit(value.enabled)
    }
}
