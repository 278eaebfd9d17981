/*
 * Passes each settings value on to the wrapped collector as just its haRemoteUrlEnabled flag, with
 * no filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaRemoteUrlEnabledCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<BrowserSettings> {
    override suspend fun emit(value: BrowserSettings) {
        collector.emit(value.haRemoteUrlEnabled)
    }
}
