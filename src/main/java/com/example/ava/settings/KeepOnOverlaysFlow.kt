/*
 * Maps settings to keepOnOverlays flags by wrapping the downstream collector in
 * KeepOnOverlaysCollector for each collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeepOnOverlaysFlow(private val source: Flow<ScreensaverSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(KeepOnOverlaysCollector(collector))
    }
}
