/*
 * Narrows the screensaver settings stream to the haSwitchTwoWayEnabled field.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HaSwitchTwoWayEnabledFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Suspends until upstream completes, emitting once per settings value.
        upstream.collect { collector.emit(it.haSwitchTwoWayEnabled) }
    }
}
