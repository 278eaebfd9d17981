/*
 * Presents a settings flow as a Boolean flow of cameraEnabled, collecting upstream anew through
 * SpecialMapCollector on each collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialMappedFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SpecialMapCollector(collector))
    }
}
