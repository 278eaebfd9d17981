/*
 * Maps a stream of experimental settings to their webConsoleEnabled value, emitting once per
 * upstream value, nulls and repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WebConsoleEnabledFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(WebConsoleEnabledFlowCollector<ExperimentalSettings>(collector))
    }
}
