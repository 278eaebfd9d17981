/*
 * Narrows the screensaver settings stream to timeoutSeconds.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeoutSecondsFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // The integer is forwarded as is, with no range check or unit conversion here.
        upstream.collect { collector.emit(it.timeoutSeconds) }
    }
}
