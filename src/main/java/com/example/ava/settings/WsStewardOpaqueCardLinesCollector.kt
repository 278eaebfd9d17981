/*
 * Passes each settings value on to the wrapped collector as just its wsStewardOpaqueCardLines
 * string, unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class WsStewardOpaqueCardLinesCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        collector.emit(value.wsStewardOpaqueCardLines)
    }
}
