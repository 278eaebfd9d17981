/*
 * Forwards each settings value's smartAodMaskPercent to the downstream Int collector as is,
 * without clamping or filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SmartAodMaskPercentFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        downstream.emit(value.smartAodMaskPercent)
    }
}
