/*
 * Forwards only the visible flag of each emitted settings value, once per emission and in the same
 * order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2Collector(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        unsafeFlow.emit(value.visible)
    }
}
