/*
 * Forwards the dawnWeatherEntityId string of each emitted settings value without change, once per
 * emission and in order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap23Collector(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        unsafeFlow.emit(value.dawnWeatherEntityId)
    }
}
