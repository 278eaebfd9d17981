/*
 * Narrows a settings flow to screenGestureEnabled through ScreenGestureEnabledCollector, emitting
 * once per upstream value even when the flag is unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenGestureEnabledFlow(
    private val upstream: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ScreenGestureEnabledCollector(collector))
    }
}
