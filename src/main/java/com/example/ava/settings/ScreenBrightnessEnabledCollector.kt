/*
 * Forwards the screenBrightnessEnabled flag of each incoming settings value to the wrapped
 * collector, suspending until that collector accepts it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreenBrightnessEnabledCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        collector.emit(settings.screenBrightnessEnabled)
    }
}
