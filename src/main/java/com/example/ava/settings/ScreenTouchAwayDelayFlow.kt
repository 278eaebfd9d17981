/*
 * Narrows a settings flow to screenTouchAwayDelay: each collect wraps the caller in a new
 * ScreenTouchAwayDelayCollector, one emission per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreenTouchAwayDelayFlow(
    private val upstream: Flow<ExperimentalSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(ScreenTouchAwayDelayCollector(collector))
    }
}
