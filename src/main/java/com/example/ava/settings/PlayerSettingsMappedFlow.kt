/*
 * Collects source through a HaWeatherEntityCollector wrapping the downstream collector, so output
 * is whatever that collector emits.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsMappedFlow(
    private val source: Flow<PlayerSettings>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(HaWeatherEntityCollector(collector))
    }
}
