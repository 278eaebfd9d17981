/*
 * Emits every received settings value's smartCpuThrottleEnabled flag downstream; an exception
 * thrown downstream propagates back into the upstream emit.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SmartCpuThrottleEnabledFlowCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        downstream.emit(value.smartCpuThrottleEnabled)
    }
}
