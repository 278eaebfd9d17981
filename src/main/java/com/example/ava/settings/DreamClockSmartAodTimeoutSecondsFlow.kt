/*
 * Exposes dreamClockSmartAodTimeoutSeconds of each PlayerSettings from source as a Flow<Int>;
 * every collect call collects source again.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DreamClockSmartAodTimeoutSecondsFlow(
    private val source: Flow<PlayerSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(
            collector = DreamClockSmartAodTimeoutSecondsCollector(collector)
        )
    }
}
