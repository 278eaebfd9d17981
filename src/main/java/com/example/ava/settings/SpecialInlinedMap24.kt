/*
 * Cold flow of dawnWallpaperSourceUrl that re-collects the settings flow and forwards that string
 * from every emitted settings value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap24(
    private val thisUnsafeTransform: Flow<ScreensaverSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        thisUnsafeTransform.collect(SpecialInlinedMap24Collector(collector))
    }
}
