/*
 * Forwards the dawnEntitySlots list of each emitted settings value as it stands, once per emission
 * and in order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap22Collector(
    private val unsafeFlow: FlowCollector<List<DawnEntitySlot>>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        unsafeFlow.emit(value.dawnEntitySlots)
    }
}
