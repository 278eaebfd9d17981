/*
 * Forwards only the enableDawnEntityHaSlots flag of each emitted settings value, once per emission
 * and in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap21Collector(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        unsafeFlow.emit(value.enableDawnEntityHaSlots)
    }
}
