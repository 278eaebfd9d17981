/*
 * Emits the raw userAgentMode Int of every upstream BrowserSettings, one per item with repeats
 * kept; each collector subscribes upstream separately.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserAgentModeFlow(
    private val upstream: Flow<BrowserSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect { settings ->
            collector.emit(settings.userAgentMode)
        }
    }
}
