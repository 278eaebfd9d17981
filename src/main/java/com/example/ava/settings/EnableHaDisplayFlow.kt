/*
 * Narrows the screensaver settings stream to the enableHaDisplay field.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableHaDisplayFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Runs in the caller's coroutine, so upstream exceptions propagate out of collect.
        upstream.collect { collector.emit(it.enableHaDisplay) }
    }
}
