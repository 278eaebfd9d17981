/*
 * Maps each settings value to its enabled flag, collecting upstream once per collect call through
 * a fresh EnabledFlowCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnabledFlow(
    private val upstream: Flow<ScreensaverSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnabledFlowCollector(collector))
    }
}
