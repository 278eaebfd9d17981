/*
 * Narrows the screensaver settings stream to the screensaverUrl string.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreensaverUrlFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Every settings update emits, even when the URL itself is unchanged.
        upstream.collect { collector.emit(it.screensaverUrl) }
    }
}
