/*
 * Narrows the settings stream to screenBrightnessEnabled flags through
 * ScreenBrightnessEnabledCollector, and collection ends only when the upstream completes or fails.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenBrightnessEnabledFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScreenBrightnessEnabledCollector(collector))
    }
}
