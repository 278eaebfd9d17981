/*
 * Forwards screenPowerControlHaDisplayEnabled from each settings emission to the wrapped
 * collector, and any exception thrown downstream propagates back upstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreenPowerControlHaDisplayEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        collector.emit(settings.screenPowerControlHaDisplayEnabled)
    }
}
