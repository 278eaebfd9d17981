/*
 * Cold flow of enableDawnEntityHaSlots that re-collects the settings flow and forwards that flag
 * from every emitted settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap21(
    private val thisUnsafeTransform: Flow<ScreensaverSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(SpecialInlinedMap21Collector(collector))
    }
}
