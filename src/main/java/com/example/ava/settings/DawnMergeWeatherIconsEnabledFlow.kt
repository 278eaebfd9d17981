/*
 * Projects each upstream settings value onto its dawnMergeWeatherIconsEnabled field.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DawnMergeWeatherIconsEnabledFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // There is no deduplication: one emission per upstream value, in upstream order.
        upstream.collect { collector.emit(it.dawnMergeWeatherIconsEnabled) }
    }
}
