/*
 * Projects the settings stream onto screenPowerControlHaDisplayEnabled flags, and each collect
 * wraps the caller's collector in ScreenPowerControlHaDisplayEnabledCollector, emitting every
 * value unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenPowerControlHaDisplayEnabledFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ScreenPowerControlHaDisplayEnabledCollector(collector))
    }
}
