/*
 * Emits each received settings value's smartAodEnabled flag downstream, suspending until the
 * downstream collector returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SmartAodEnabledFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        downstream.emit(value.smartAodEnabled)
    }
}
