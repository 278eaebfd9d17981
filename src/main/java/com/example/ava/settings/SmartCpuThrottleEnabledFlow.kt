/*
 * Presents the settings flow as a Boolean flow of smartCpuThrottleEnabled, each collect starting
 * its own upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SmartCpuThrottleEnabledFlow(
    private val upstream: Flow<ScreensaverSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SmartCpuThrottleEnabledFlowCollector(collector))
    }
}
