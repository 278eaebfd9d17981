/*
 * Passes each settings value on to the wrapped collector as just its wsStewardPauseMediaEnabled
 * flag, unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class WsStewardPauseMediaEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        collector.emit(value.wsStewardPauseMediaEnabled)
    }
}
