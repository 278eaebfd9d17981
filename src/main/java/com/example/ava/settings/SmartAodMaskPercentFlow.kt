/*
 * Projects each settings value to its smartAodMaskPercent; equal consecutive values are still
 * emitted, since nothing here deduplicates them.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SmartAodMaskPercentFlow(
    private val upstream: Flow<ScreensaverSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SmartAodMaskPercentFlowCollector(collector))
    }
}
