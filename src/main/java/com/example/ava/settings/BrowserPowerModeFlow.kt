/*
 * Converts the stored power-mode value of every upstream BrowserSettings into a BrowserPowerMode
 * via fromStored, one emission per item; each collector restarts upstream collection.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrowserPowerModeFlow(
    private val upstream: Flow<BrowserSettings>
) : Flow<BrowserPowerMode> {
    override suspend fun collect(collector: FlowCollector<BrowserPowerMode>) {
        upstream.collect { settings ->
            collector.emit(BrowserPowerMode.fromStored(settings.browserPowerMode))
        }
    }
}
