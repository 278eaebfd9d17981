/*
 * Projects each upstream settings value onto its dawnIsoTimeEnabled field.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DawnIsoTimeEnabledFlow(
    private val upstream: Flow<ScreensaverSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect runs upstream anew, and equal values are re-emitted without filtering.
        upstream.collect { collector.emit(it.dawnIsoTimeEnabled) }
    }
}
