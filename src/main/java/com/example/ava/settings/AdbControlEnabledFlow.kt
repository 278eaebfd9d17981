/*
 * Maps a stream of experimental settings to their adbControlEnabled value, emitting once per
 * upstream value, nulls and repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdbControlEnabledFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(AdbControlEnabledFlowCollector<ExperimentalSettings>(collector))
    }
}
