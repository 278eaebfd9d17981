/*
 * Cold flow of the dawnEntitySlots list that re-collects the settings flow and forwards the list
 * from every emitted settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap22(
    private val thisUnsafeTransform: Flow<ScreensaverSettings>,
) : Flow<List<DawnEntitySlot>> {
    override suspend fun collect(collector: FlowCollector<List<DawnEntitySlot>>) {
        thisUnsafeTransform.collect(SpecialInlinedMap22Collector(collector))
    }
}
