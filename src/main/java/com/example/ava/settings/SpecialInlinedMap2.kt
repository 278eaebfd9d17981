/*
 * Cold flow of the visible flag: each collection re-collects the settings flow and forwards the
 * flag from every emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap2(
    private val thisUnsafeTransform: Flow<ScreensaverSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(SpecialInlinedMap2Collector(collector))
    }
}
